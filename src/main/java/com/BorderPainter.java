package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;

/**
 * Border helpers of the UI delegates.
 */
public final class BorderPainter {
    private BorderPainter() {
    }

    /** An empty border installed by a UI delegate (a UIResource, so the application may replace it). */
    private static final class Margin extends EmptyBorder implements UIResource {
        Margin(int top, int left, int bottom, int right) {
            super(top, left, bottom, right);
        }
    }

    public static Border createBorder(Insets insets) {
        return createBorder(insets.top, insets.left, insets.bottom, insets.right);
    }

    public static Border createBorder(int top, int left, int bottom, int right) {
        return new Margin(top, left, bottom, right);
    }

    /** The padding of a header cell. */
    public static Border createCellBorder() {
        return createBorder(2, 4, 2, 4);
    }

    /** Offset from the vertical centre of a line of text to its baseline. */
    public static int getBaselineOffset(FontMetrics metrics) {
        return (metrics.getAscent() - metrics.getLeading() - metrics.getDescent()) / 2;
    }

    /** Size of a resize handle drawn by {@link #paintBorder(Graphics2D, Rectangle, boolean, boolean, boolean)}. */
    static final int HANDLE_SIZE = 6;

    /**
     * Paints the frame of a resizable area: its outline, the handles at its corners and the handles at the
     * middle of its edges, each part when its flag is set.
     */
    public static void paintBorder(Graphics2D g, Rectangle bounds, boolean outline, boolean corners, boolean edges) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setColor(LookDefaults.borderColor);
            if (outline) {
                g2.drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
            }
            int left = bounds.x - HANDLE_SIZE / 2;
            int top = bounds.y - HANDLE_SIZE / 2;
            int[] xs = {left, left + bounds.width / 2, left + bounds.width};
            int[] ys = {top, top + bounds.height / 2, top + bounds.height};
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    boolean corner = row != 1 && column != 1;
                    boolean edge = (row == 1) != (column == 1);
                    if (corner && corners || edge && edges) {
                        g2.fillRect(xs[column], ys[row], HANDLE_SIZE, HANDLE_SIZE);
                    }
                }
            }
        } finally {
            g2.dispose();
        }
    }

    /**
     * Draws a border of the given thickness along the edges of a component, with round corners of the given arc
     * when {@code rounded} is set. An opaque border fills the area outside its corners with the parent's
     * background.
     */
    public static void drawBorder(Graphics2D g, Component comp, Color color, int thickness, int arc,
            boolean rounded, boolean opaque) {
        paintBorder(g, comp, RenderingHints.VALUE_ANTIALIAS_ON, thickness, arc, rounded, opaque, color);
    }

    /** Draws a component's outline in a colour: with the style's stroke, or a solid line of the given width. */
    public static void paintBorder(Graphics2D g, Component comp, Shape shape, Color color, int thickness,
            boolean antialias, Stroke style) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    antialias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
            g2.setColor(color);
            g2.setStroke(style != null ? style : new BasicStroke(thickness));
            g2.draw(shape);
        } finally {
            g2.dispose();
        }
    }

    /** The outline along the edges of a component that a border of the given thickness and arc draws. */
    public static Shape createShape(Component comp, int thickness, int arc) {
        return createShape(comp, thickness, arc, true);
    }

    private static Shape createShape(Component comp, int thickness, int arc, boolean rounded) {
        float half = thickness / 2f;
        float width = comp.getWidth() - thickness - 1;
        float height = comp.getHeight() - thickness - 1;
        return rounded ? new RoundRectangle2D.Float(half, half, width, height, arc, arc)
                : new Rectangle2D.Float(half, half, width, height);
    }

    /** Like drawBorder, with the antialiasing value to draw with. */
    public static void paintBorder(Graphics2D g, Component comp, Object antialias, int thickness, int arc,
            boolean rounded, boolean opaque, Color color) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias);
            Shape shape = createShape(comp, thickness, arc, rounded);
            if (opaque && comp.getParent() != null) {
                Area outside = new Area(new Rectangle(0, 0, comp.getWidth(), comp.getHeight()));
                outside.subtract(new Area(shape));
                g2.setColor(comp.getParent().getBackground());
                g2.fill(outside);
            }
            g2.setColor(color);
            g2.setStroke(new BasicStroke(thickness));
            g2.draw(shape);
        } finally {
            g2.dispose();
        }
    }

    /** The UI delegate installed on the component. */
    public static ComponentUI getComponentUI(JComponent c) {
        return c.getUI();
    }

    /** Lays out and repaints a component after its delegate or border changed. */
    public static void update(JComponent c) {
        c.revalidate();
        c.repaint();
    }

    /**
     * Paints a rounded cell background: a shadow of the given width around it, a top-to-bottom fill when
     * {@code filled} is set and an outline when {@code outlined} is set; a null color skips its part.
     */
    public static void paintRoundRect(Graphics2D g, JComponent c, RoundRectangle2D rect, Color shadowColor,
            int shadowWidth, boolean filled, boolean outlined, Color topColor, Color bottomColor, Color borderColor) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            if (shadowColor != null) {
                RenderingUtil.drawShadow(g2, rect, shadowColor, shadowWidth);
            }
            if (filled && topColor != null) {
                Color bottom = bottomColor != null ? bottomColor : topColor;
                g2.setPaint(new GradientPaint(0, (float) rect.getY(), topColor, 0, (float) rect.getMaxY(), bottom));
                g2.fill(rect);
            }
            if (outlined && borderColor != null) {
                g2.setColor(borderColor);
                g2.draw(rect);
            }
        } finally {
            g2.dispose();
        }
    }
}
