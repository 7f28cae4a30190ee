package com.c;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * UI delegate of {@link DesktopFrame}: a {@link TitlePane} on top, spacing on the other sides and a rounded frame
 * painted darker while the frame is focused.
 */
public class DesktopFrameUI extends BasicInternalFrameUI {

    /** Spacing added on each side. */
    int inset;
    /** Whether the frame holds the focus. */
    boolean selected;

    private RepaintListener focusTracker;
    private PropertyChangeListener selectionListener;

    public DesktopFrameUI(JInternalFrame frame) {
        super(frame);
    }

    public static ComponentUI createUI(JComponent component) {
        return new DesktopFrameUI((JInternalFrame) component);
    }

    static JInternalFrame repaintTarget(DesktopFrameUI ui) {
        return ui.frame;
    }

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        frame.setOpaque(false);
        frame.setBorder(BorderFactory.createEmptyBorder());

        focusTracker = new RepaintListener(this);
        focusTracker.setFlag(frame.isSelected());
        selectionListener = event -> {
            if (JInternalFrame.IS_SELECTED_PROPERTY.equals(event.getPropertyName()) && focusTracker.isEnabled()) {
                focusTracker.setFlag(Boolean.TRUE.equals(event.getNewValue()));
            }
        };
        frame.addPropertyChangeListener(selectionListener);
    }

    @Override
    public void uninstallUI(JComponent component) {
        frame.removePropertyChangeListener(selectionListener);
        focusTracker = null;
        super.uninstallUI(component);
    }

    @Override
    protected JComponent createNorthPane(JInternalFrame w) {
        return new TitlePane(w);
    }

    @Override
    protected JComponent createWestPane(JInternalFrame w) {
        return new WidthGap(this);
    }

    @Override
    protected JComponent createEastPane(JInternalFrame w) {
        return new WidthPadding(this);
    }

    @Override
    protected JComponent createSouthPane(JInternalFrame w) {
        return new HeightPadding(this);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int x = inset;
        int w = c.getWidth() - inset * 2 - 1;
        int h = c.getHeight() - inset - 1;
        g2.setColor(c.getBackground());
        g2.fillRoundRect(x, inset, w, h, 8, 8);
        g2.setColor(selected ? Color.GRAY : Color.LIGHT_GRAY);
        g2.drawRoundRect(x, inset, w, h, 8, 8);
        g2.dispose();
    }
}
