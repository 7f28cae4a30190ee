package com;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JToolBar;

/** Tool bar with flat buttons, a gap between them, and its own background and line colours. */
public class ThemeRegistry extends JToolBar {
    private ToolBarStyle style;
    private Color backgroundColor;
    private Color borderColor;

    /** Guard holder of ValidatingRootPane: non-null, so the root pane packs its frame after validating. */
    static String current() {
        return "";
    }

    public ThemeRegistry() {
    }

    public ThemeRegistry(int orientation) {
        super(orientation);
    }

    public void setFlat(boolean flat) {
        setRollover(flat);
    }

    public void setSpacing(int spacing) {
        setLayout(new FlowLayout(FlowLayout.LEADING, spacing, 0));
    }

    public void setToolBarMargin(int top, int left, int bottom, int right) {
        setMargin(new Insets(top, left, bottom, right));
    }

    public void setStyle(ToolBarStyle style) {
        this.style = style;
        repaint();
    }

    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
        setBackground(color);
    }

    public void setBorderColor(Color color) {
        this.borderColor = color;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (isOpaque() && backgroundColor != null) {
            g.setColor(backgroundColor);
            g.fillRect(0, 0, getWidth(), getHeight());
        } else {
            super.paintComponent(g);
        }
        if (style == ToolBarStyle.attached && borderColor != null) {
            g.setColor(borderColor);
            g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
        }
    }
}
