package com;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicLabelUI;

/** UI of a {@link StyledLabel}: a selected label is drawn on its accent colour. */
public class StyledLabelUI extends BasicLabelUI {
    private boolean selected;
    private Color accentColor;
    private JComponent label;

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        label = c;
    }

    @Override
    public void uninstallUI(JComponent c) {
        label = null;
        super.uninstallUI(c);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        repaint();
    }

    public Color getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(Color color) {
        this.accentColor = color;
        repaint();
    }

    private void repaint() {
        if (label != null) {
            label.repaint();
        }
    }

    @Override
    public void update(Graphics g, JComponent c) {
        if (selected && accentColor != null) {
            g.setColor(accentColor);
            g.fillRect(0, 0, c.getWidth(), c.getHeight());
        }
        super.update(g, c);
    }
}
