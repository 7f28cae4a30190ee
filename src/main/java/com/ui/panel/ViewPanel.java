package com.ui.panel;

import com.Refreshable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Combo box UI delegate: its arrow button shows whether the popup is open, the box repaints on focus changes and a
 * renderer can ask it to repaint or lay out again through the {@link Refreshable} kept in the renderer's
 * client property {@code Refreshable.class}.
 */
public class ViewPanel extends BasicComboBoxUI {

    /** Arrow button of the combo box. */
    JButton menuButton;
    /** Icon shown while the popup is open. */
    final Icon openIcon = new ArrowIcon(true);
    /** Icon shown while the popup is closed. */
    final Icon closedIcon = new ArrowIcon(false);

    private final Refreshable refresher = new ComponentRefresher(this);
    private PropertyChangeListener rendererListener;
    private FocusListener focusRepainter;

    public static ComponentUI createUI(JComponent c) {
        return new ViewPanel();
    }

    static Component getCanvas(ViewPanel ui) {
        return ui.comboBox;
    }

    static Component getOverlay(ViewPanel ui) {
        return ui.listBox;
    }

    static JComponent getViewport(ViewPanel ui) {
        return ui.comboBox;
    }

    static JComponent getContainer(ViewPanel ui) {
        return ui.listBox;
    }

    static Component getBody(ViewPanel ui) {
        return ui.comboBox;
    }

    static Component getFooter(ViewPanel ui) {
        return ui.comboBox;
    }

    static void setBusy(ViewPanel ui, boolean dirty) {
        ui.isMinimumSizeDirty = dirty;
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        rendererListener = new PropertyRefresher(this);
        comboBox.addPropertyChangeListener("renderer", rendererListener);
        focusRepainter = new FocusRepaintAdapter(this);
        comboBox.addFocusListener(focusRepainter);
        attach(comboBox.getRenderer());
    }

    @Override
    public void uninstallUI(JComponent c) {
        detach(comboBox.getRenderer());
        comboBox.removePropertyChangeListener("renderer", rendererListener);
        comboBox.removeFocusListener(focusRepainter);
        super.uninstallUI(c);
    }

    /**
     * Lets the renderer reach this UI's refresher.
     */
    void attach(Object renderer) {
        if (renderer instanceof JComponent) {
            ((JComponent) renderer).putClientProperty(Refreshable.class, refresher);
        }
    }

    void detach(Object renderer) {
        if (renderer instanceof JComponent) {
            ((JComponent) renderer).putClientProperty(Refreshable.class, null);
        }
    }

    @Override
    protected JButton createArrowButton() {
        menuButton = new JButton(closedIcon);
        menuButton.setName("ComboBox.arrowButton");
        menuButton.setFocusable(false);
        return menuButton;
    }

    @Override
    protected ComboPopup createPopup() {
        return new ToolbarPanel(this, comboBox);
    }

    /** A small triangle pointing up or down. */
    private static final class ArrowIcon implements Icon {

        private final boolean up;

        ArrowIcon(boolean up) {
            this.up = up;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(c.getForeground());
            int tip = up ? y + 2 : y + 6;
            int base = up ? y + 6 : y + 2;
            g.fillPolygon(new int[] {x, x + 8, x + 4}, new int[] {base, base, tip}, 3);
        }

        @Override
        public int getIconWidth() {
            return 8;
        }

        @Override
        public int getIconHeight() {
            return 8;
        }
    }
}
