package com.painter;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Paints over a panel or a component within the clip it is given. It keeps whether its component has the
 * focus, and the line style it draws with (null: a solid line).
 */
public abstract class ComponentPainter {
    protected boolean focused;
    protected Stroke style;

    public Stroke getStyle() {
        return style;
    }

    public abstract void paintPanel(Graphics2D g2, Rectangle clip, JPanel panel);

    public abstract void paintComponent(Graphics2D g2, Rectangle clip, JComponent comp);
}
