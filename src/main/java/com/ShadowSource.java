package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/**
 * The soft shadow around a button: it fades out over its width outside a rounded rectangle.
 */
public class ShadowSource {
    private final int width;
    private final int arc;
    private final float opacity;

    public ShadowSource(int width, int arc, float opacity) {
        this.width = width;
        this.arc = arc;
        this.opacity = opacity;
    }

    /** Paints the shadow of a shape whose outer bounds, shadow included, are given. */
    public void paint(Graphics2D g2, int x, int y, int w, int h) {
        RoundRectangle2D shape = new RoundRectangle2D.Double(x + width, y + width, w - width * 2 - 1, h - width * 2 - 1,
                arc, arc);
        Color color = new Color(0, 0, 0, Math.round(255 * Math.max(0f, Math.min(1f, opacity))));
        RenderingUtil.drawShadow(g2, shape, color, width);
    }
}
