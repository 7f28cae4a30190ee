/*
 * Swing look-and-feel delegate for a table header: it paints a gradient background with top and
 * bottom rule lines, then draws each visible column's header renderer side by side with separator
 * lines between them. installUI sets the header's default renderer, which paint reaches through
 * getHeaderComponent. paintColumn draws each cell and its separators. The column being dragged is
 * painted last, offset by the drag distance, so it sits on top. Colors come from Theme, read into
 * static fields once at class load, and several methods branch on Flags3.isPrimary, read at the
 * start of each call.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CustomTableHeaderUI extends BasicTableHeaderUI
{
    /**
     * Client property name built in the static block and set to true on each header this UI
     * installs on.
     */
    private static final String propertyKey;
    public static final Color topLineColor;
    public static final Color bottomLineColor;
    public static final Color gradientStartColor;
    public static final Color gradientEndColor;
    /**
     * When true, paintColumn draws a highlight line before each cell and a separator after it;
     * every instance starts with true.
     */
    boolean drawSeparators;
    
    static {
        // Decodes the client property key.
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int i = 0;
        final int key = 124;
        int phase;
        if (length <= 1) {
            phase = 0;
        }
        else {
            phase = 1;
        }
        while (true) {
            while (phase == 0) {
                final int position = i;
                do {
                    final char c = chars[position];
                    int mask = 0;
                    // The mask cycles through seven values, chosen by character position modulo 7.
                    switch (i % 7) {
                        case 0: {
                            mask = 55;
                            break;
                        }
                        case 1: {
                            mask = 124;
                            break;
                        }
                        case 2: {
                            mask = 65;
                            break;
                        }
                        case 3: {
                            mask = 73;
                            break;
                        }
                        case 4: {
                            mask = 10;
                            break;
                        }
                        case 5: {
                            mask = 89;
                            break;
                        }
                        default: {
                            mask = 105;
                            break;
                        }
                    }
                    // The character is XORed with key ^ mask; at position 3, for example, that is
                    // 124 ^ 73 = 53.
                    chars[position] = (char)(c ^ (key ^ mask));
                    ++i;
                } while (key == 0);
                phase = 1;
            }
            if (length <= i) {
                break;
            }
            phase = 0;
        }
        // Interned so installUI always sets the property under the one canonical String instance.
        propertyKey = new String(chars).intern();
        // Theme colors are read once, when this class loads, into these final fields.
        topLineColor = Theme.headerTopLine;
        bottomLineColor = Theme.headerBottomLine;
        gradientStartColor = Theme.headerGradientStart;
        gradientEndColor = Theme.headerGradientEnd;
    }
    
    public CustomTableHeaderUI() {
        this.drawSeparators = true;
    }
    
    /**
     * Swing's per-component factory hook; a new instance for each header keeps drawSeparators
     * separate per header.
     */
    public static ComponentUI createUI(final JComponent component) {
        return new CustomTableHeaderUI();
    }
    
    @Override
    public void installUI(final JComponent component) {
        super.installUI(component);
        WindowUtils.install(this.header);
        LookAndFeel.installProperty(this.header, CustomTableHeaderUI.propertyKey, Boolean.TRUE);
        // The renderer receives this UI; getHeaderComponent falls back to this renderer for
        // columns that have none of their own.
        this.header.setDefaultRenderer(new BorderedCellRenderer(this));
    }
    
    @Override
    public void paint(final Graphics graphics, final JComponent jComponent) {
        final boolean active = Flags3.isPrimary();
        final Graphics2D graphics2D = (Graphics2D)graphics;
        // Vertical paint from y = 1 to height - 1, so a 24-pixel header shades from row 1 to row
        // 23, between the two rule lines drawn below.
        final Paint paint = createGradient(0, 1, 0, this.header.getHeight() - 1);
        graphics2D.setPaint(paint);
        // A non-opaque header keeps what lies behind it, but the rule lines are still drawn.
        if (jComponent.isOpaque()) {
            graphics2D.fillRect(0, 0, this.header.getWidth(), this.header.getHeight());
        }
        graphics2D.setColor(CustomTableHeaderUI.topLineColor);
        graphics2D.drawLine(0, 0, this.header.getWidth(), 0);
        graphics2D.setPaint(CustomTableHeaderUI.bottomLineColor);
        graphics2D.drawLine(0, this.header.getHeight() - 1, this.header.getWidth(), this.header.getHeight() - 1);
        int columnCount = this.header.getColumnModel().getColumnCount();
        if (active) {
            if (columnCount <= 0) {
                return;
            }
            // When active, columnCount is reused as a direction flag: 1 for left-to-right, 0
            // otherwise.
            columnCount = (this.header.getComponentOrientation().isLeftToRight() ? 1 : 0);
        }
        final int leftToRight = columnCount;
        final Rectangle clipBounds = graphics.getClipBounds();
        final Point location = clipBounds.getLocation();
        final Point farPoint = new Point(clipBounds.x + clipBounds.width - 1, clipBounds.y);
        final TableColumnModel columnModel = this.header.getColumnModel();
        // The clip's left and right corners pick the first and last visible columns; in
        // right-to-left layout the right edge holds the lower index.
        int firstColumn = this.header.columnAtPoint((leftToRight != 0) ? location : farPoint);
        int lastColumn = this.header.columnAtPoint((leftToRight != 0) ? farPoint : location);
        if (active) {
            // columnAtPoint gives -1 past the columns, so the ends of the model are used instead;
            // with three 100-pixel columns and a clip from x 0 to 399, firstColumn is 0 and
            // lastColumn falls back to 2.
            if (firstColumn == -1) {
                firstColumn = 0;
            }
            if (lastColumn == -1) {
                lastColumn = columnModel.getColumnCount() - 1;
            }
        }
        else {
            lastColumn = firstColumn + 1;
        }
        final TableColumn draggedColumn = this.header.getDraggedColumn();
        int rectColumn = leftToRight;
        if (active) {
            // Painting starts at the leftmost visible cell: firstColumn when left-to-right,
            // lastColumn when right-to-left.
            rectColumn = (leftToRight != 0) ? firstColumn : lastColumn;
        }
        final Rectangle headerRect = this.header.getHeaderRect(rectColumn);
        if (active && leftToRight != 0) {
            // headerRect.x advances by each width so cells sit edge to edge; the dragged column is
            // skipped here.
            for (int index = firstColumn; index <= lastColumn; ++index) {
                final TableColumn column = columnModel.getColumn(index);
                final int width = column.getWidth();
                headerRect.width = width;
                if (column != draggedColumn) {
                    this.paintColumn(graphics, headerRect, index, column, draggedColumn, columnModel);
                }
                headerRect.x += width;
            }
        }
        else {
            // In right-to-left layout indices fall as x grows, so the loop counts down from
            // lastColumn.
            int index = active ? lastColumn : leftToRight;
            while (index >= firstColumn) {
                final TableColumn column = columnModel.getColumn(index);
                final int width = column.getWidth();
                headerRect.width = width;
                if (!active) {
                    break;
                }
                if (column != draggedColumn) {
                    this.paintColumn(graphics, headerRect, index, column, draggedColumn, columnModel);
                }
                headerRect.x += width;
                --index;
            }
        }
        // Painted last so the dragged cell covers its neighbours; its rectangle is its model
        // position moved by the drag distance, which may be negative.
        if (draggedColumn != null) {
            final int draggedIndex = this.getColumnIndex(draggedColumn);
            final Rectangle draggedRect = this.header.getHeaderRect(draggedIndex);
            draggedRect.x += this.header.getDraggedDistance();
            graphics2D.setPaint(paint);
            this.paintColumn(graphics, draggedRect, draggedIndex, draggedColumn, draggedColumn, columnModel);
        }
        if (BasePanel.current() != null) {
            Flags3.update(!active);
        }
    }
    
    /**
     * When Flags3.isPrimary is true, returns a top-to-bottom GradientPaint from the start color to
     * the end color. It returns the solid start color instead when the end color is null or
     * MatchUtil.containsObject finds the start color in an array holding only the end color. When
     * the flag is false, it returns the end color; a Color is itself a Paint.
     */
    public static Paint createGradient(final int x1, final int y1, final int x2, final int y2) {
        final boolean active = Flags3.isPrimary();
        Color color = CustomTableHeaderUI.gradientEndColor;
        if (active) {
            if (color != null && !MatchUtil.containsObject(CustomTableHeaderUI.gradientStartColor, new Object[] { CustomTableHeaderUI.gradientEndColor })) {
                return new GradientPaint(x1, y1, CustomTableHeaderUI.gradientStartColor, x2, y2, CustomTableHeaderUI.gradientEndColor);
            }
            color = CustomTableHeaderUI.gradientStartColor;
        }
        return color;
    }
    
    private void paintColumn(final Graphics graphics, final Rectangle rectangle, final int n, final TableColumn tableColumn, final TableColumn tableColumn2, final TableColumnModel tableColumnModel) {
        final boolean active = Flags3.isPrimary();
        final boolean leftToRight = this.header.getComponentOrientation().isLeftToRight();
        // Highlight line one pixel left of the cell, inset 2 from the top and 4 from the bottom.
        if (active && this.drawSeparators) {
            graphics.setColor(DefaultSettings.highlightColor);
            graphics.drawLine(rectangle.x - 1, rectangle.y + 2, rectangle.x - 1, rectangle.y + rectangle.height - 4);
        }
        final JComponent headerComponent = (JComponent)this.getHeaderComponent(n);
        headerComponent.setEnabled(this.header.getTable().isEnabled());
        // The renderer component is stamped through rendererPane with the header as its parent;
        // the final true asks for validation first.
        this.rendererPane.paintComponent(graphics, headerComponent, this.header, rectangle.x, rectangle.y, rectangle.width, rectangle.height, true);
        if (!this.drawSeparators) {
            return;
        }
        // The outermost column gets no trailing separator unless it is being dragged.
        if (tableColumn != tableColumn2) {
            if (active) {
                // The outermost cell is the last index in left-to-right layout and index 0 in
                // right-to-left layout.
                if (leftToRight ? n == tableColumnModel.getColumnCount() - 1 : n == 0) {
                    return;
                }
            }
            else if (!leftToRight) {
                return;
            }
        }
        // Separator on the cell's last pixel column: for x 100, width 80 and height 24 it runs at
        // x 179 from y 2 to 20.
        graphics.setColor(Theme.headerSeparator);
        graphics.drawLine(rectangle.x + rectangle.width - 1, rectangle.y + 2, rectangle.x + rectangle.width - 1, rectangle.y + rectangle.height - 4);
    }
    
    /**
     * Builds column n's renderer component from the column's own header renderer or, when active
     * and it has none, the header's default renderer.
     */
    private Component getHeaderComponent(final int n) {
        final boolean active = Flags3.isPrimary();
        final TableColumn column = this.header.getColumnModel().getColumn(n);
        TableCellRenderer tableCellRenderer = column.getHeaderRenderer();
        if (active && tableCellRenderer == null) {
            tableCellRenderer = this.header.getDefaultRenderer();
        }
        boolean hasFocus = this.header.isPaintingForPrint();
        // Focus shows only outside print painting and while the header owns focus; the cell is
        // never marked selected, and row -1 marks a header cell.
        if (active) {
            hasFocus = !hasFocus && this.header.hasFocus();
        }
        return tableCellRenderer.getTableCellRendererComponent(this.header.getTable(), column.getHeaderValue(), false, hasFocus, -1, n);
    }
    
    /**
     * Finds a column's model index by identity, or -1; when Flags3.isSecondary is true only index
     * 0 is checked.
     */
    private int getColumnIndex(final TableColumn tableColumn) {
        final boolean secondary = Flags3.isSecondary();
        final TableColumnModel columnModel = this.header.getColumnModel();
        boolean stopEarly = secondary;
        for (int i = 0; i < columnModel.getColumnCount(); ++i) {
            if (columnModel.getColumn(i) == tableColumn) {
                return i;
            }
            if (stopEarly) {
                break;
            }
        }
        return -1;
    }
    
    @Override
    public Dimension getPreferredSize(final JComponent component) {
        final Dimension preferredSize = super.getPreferredSize(component);
        // Width comes from the base class, and height is raised to at least Theme.headerHeight, so
        // a base height of 18 with a theme height of 24 gives 24.
        preferredSize.height = Math.max(preferredSize.height, Theme.headerHeight);
        return preferredSize;
    }
    
    public boolean isDrawSeparators() {
        return this.drawSeparators;
    }
    
    public void setDrawSeparators(final boolean drawSeparators) {
        this.drawSeparators = drawSeparators;
    }
}
