package com;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A painter of one state of a component (see StatePainter, LabelStyleUI, PaintedScrollBarUi): it paints into
 * bounds for the component last set.
 */
public interface ComponentStatePainter {

    void setComponent(JComponent c);

    Insets getInsets();

    Dimension getPreferredSize();

    void paint(Graphics2D g, Rectangle bounds);

    default void paint(Graphics2D g, int x, int y, int width, int height) {
        paint(g, new Rectangle(x, y, width, height));
    }
}
