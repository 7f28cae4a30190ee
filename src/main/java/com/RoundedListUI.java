/*
 * List UI that can paint a rounded, translucent background behind selected and hovered rows before
 * the normal cell renderer draws. Its settings start from Theme6 and are adjustable per instance.
 * installUI configures the list, sets its colours and a Boolean property, and attaches hover and
 * selection handlers built with this UI. uninstallUI removes those same handlers. paintCell and
 * getDelegate both branch on whether FileList.getNames is null: when it is non-null, no background
 * is drawn and focus comes from the rounded flag.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class RoundedListUI extends BasicListUI {
    private static final String listKey;

    static {
        // XOR-decoded at class load with a per-position mask
        char[] chars = "".toCharArray();
        // The same seven-mask scheme is applied to each character in order.
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 39;
                    break;
                case 1:
                    mask = 27;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 4;
                    break;
                case 4:
                    mask = 7;
                    break;
                case 5:
                    mask = 1;
                    break;
                default:
                    mask = 60;
                    break;
            }
            // Each character is XORed with the position mask combined with 82.
            chars[index] = (char) (chars[index] ^ (82 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes every use share one canonical key instance.
        listKey = new String(chars).intern();
    }

    /**
     * Defaults are copied from Theme6 when the UI is created; the setters change only this
     * instance.
     */
    protected boolean rounded = Theme6.enabled;
    protected boolean filled = Theme6.active;
    protected int arc = Theme6.horizontalSpacing;
    protected int padding = Theme6.verticalSpacing;
    protected boolean outlined = Theme6.showLabels;
    protected Color selectionColor = Theme6.gridColor;
    protected Color focusColor = Theme6.lineColor;
    protected boolean dashed = Theme6.highlight;

    /**
     * The handlers are kept in fields so uninstallUI can remove the exact instances installUI
     * added.
     */
    protected MouseAdapter mouseHandler;
    protected ListSelectionListener selectionHandler;
    /**
     * Row indices are never negative, so -1 matches no row and no hover background is drawn.
     */
    protected int hoverIndex = -1;

    /**
     * Gives same-package code access to the protected list field of a given UI.
     */
    static JList peekList(RoundedListUI ui) {
        return ui.list;
    }

    public static ComponentUI createUI(JComponent c) {
        return new RoundedListUI();
    }

    @Override
    public void installUI(JComponent c) {
        // The super call runs first because it sets the list field that every following line uses.
        super.installUI(c);
        WindowUtils.configure(list);
        LookAndFeel.installProperty(list, listKey, Boolean.TRUE);
        // Wrapping the colours in ColorUIResource marks them as installed by the UI, so colours
        // the application set itself are not confused with them.
        list.setBackground(new ColorUIResource(Theme6.background));
        list.setForeground(new ColorUIResource(Theme6.foreground));
        mouseHandler = new ListHoverHandler(this);
        list.addMouseListener(mouseHandler);
        list.addMouseMotionListener(mouseHandler);
        selectionHandler = new ListSelectionRepainter(this);
        list.addListSelectionListener(selectionHandler);
        // When BasePanel.getRoot is non-null, FileList.setNames receives a new five-element array.
        if (BasePanel.getRoot() != null) {
            FileList.setNames(new String[5]);
        }
    }

    @Override
    public void uninstallUI(JComponent c) {
        // Handlers are removed before super.uninstallUI, which clears the list field.
        list.removeMouseListener(mouseHandler);
        list.removeMouseMotionListener(mouseHandler);
        list.removeListSelectionListener(selectionHandler);
        super.uninstallUI(c);
    }

    /**
     * Returns the FileList's own renderer. When names is null, a null list or a list that is not a
     * FileList yields null instead. When names is non-null, the cast is made without those checks.
     */
    protected ComponentRenderer getDelegate() {
        String[] names = FileList.getNames();
        JList list = this.list;
        if (names == null) {
            if (list == null) {
                return null;
            }
        }
        if (names == null) {
            if (!(list instanceof FileList)) {
                return null;
            }
        }
        return ((FileList) list).getRenderer();
    }

    public boolean getRounded() {
        return rounded;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public boolean getFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public int getArc() {
        return arc;
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public boolean getOutlined() {
        return outlined;
    }

    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
    }

    public Color getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(Color selectionColor) {
        this.selectionColor = selectionColor;
    }

    public Color getFocusColor() {
        return focusColor;
    }

    public void setFocusColor(Color focusColor) {
        this.focusColor = focusColor;
    }

    public boolean getDashed() {
        return dashed;
    }

    public void setDashed(boolean dashed) {
        this.dashed = dashed;
    }

    @Override
    protected void paintCell(Graphics g, int row, Rectangle rowBounds,
                             ListCellRenderer cellRenderer, ListModel dataModel, ListSelectionModel selModel, int leadIndex) {
        String[] names = FileList.getNames();
        Object value = dataModel.getElementAt(row);

        boolean isSelected = selModel.isSelectedIndex(row);
        // Starts as the rounded flag; this value is passed to the renderer only when names is
        // non-null.
        boolean cellHasFocus = rounded;

        if (names == null) {
            // selected rows and the row at hoverIndex get a rounded background, unselected ones translucent
            if (rounded && (isSelected || row == hoverIndex)) {
                Graphics2D g2 = (Graphics2D) g;
                // The flag !isSelected is passed to both applyComposite and restoreComposite so
                // the pair stays matched, with 0.35 as the alpha.
                Composite oldComposite = RenderingUtil.applyComposite(g2, 0.35f, !isSelected);

                Rectangle bounds = new Rectangle(rowBounds);

                // The rect shrinks by padding on each side, and by one more pixel when
                // selectionColor is set. Example: bounds 0,0,200,24 with padding 2 become
                // 2,2,195,19.
                bounds.x += padding;
                bounds.y += padding;
                bounds.width -= padding * 2 + (selectionColor != null ? 1 : 0);
                bounds.height -= padding * 2 + (selectionColor != null ? 1 : 0);

                // RoundRectangle2D takes the full arc width and height, so arc acts as the corner
                // radius; for example, arc 4 becomes 8.
                RoundRectangle2D rect = new RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width,
                        bounds.height,
                        arc * 2, arc * 2);
                BorderPainter.paintRoundRect(g2, list, rect,
                        LookDefaults.neutral, padding,
                        true, outlined,
                        selectionColor, selectionColor,
                        focusColor);
                RenderingUtil.restoreComposite(g2, oldComposite, !isSelected);
            }
            // After the background, the focus flag becomes the list's focus state.
            cellHasFocus = list.hasFocus();
        }

        if (names == null) {
            // An unfocused list paints the cell with no focus flag and stops here.
            if (!cellHasFocus) {
                Component rendererComponent = cellRenderer.getListCellRendererComponent(list, value, row, isSelected, false);
                rendererPane.paintComponent(g, rendererComponent, list,
                        rowBounds.x, rowBounds.y,
                        rowBounds.width, rowBounds.height, true);
                return;
            }
            // In a focused list, only the lead row gets the focus flag.
            cellHasFocus = row == leadIndex;
        }

        Component rendererComponent = cellRenderer.getListCellRendererComponent(list, value, row, isSelected, cellHasFocus);
        rendererPane.paintComponent(g, rendererComponent, list,
                rowBounds.x, rowBounds.y,
                rowBounds.width, rowBounds.height, true);
    }

}
