package com;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Sets up and restores antialiasing and strokes around painting code.
 */
public final class GraphicsUtils {

    private GraphicsUtils() {
    }

    /**
     * Turns antialiasing on.
     *
     * @return the previous antialiasing hint
     */
    public static Object setupRendering(Graphics2D g) {
        Object old = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return old;
    }

    public static void restoreRendering(Graphics2D g, Object old) {
        if (old != null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, old);
        }
    }

    /**
     * Sets the stroke if {@code apply} is true.
     *
     * @return the previous stroke
     */
    public static Stroke setupStroke(Graphics2D g, Stroke stroke, boolean apply) {
        Stroke old = g.getStroke();
        if (apply) {
            g.setStroke(stroke);
        }
        return old;
    }

    public static void restoreStroke(Graphics2D g, Stroke old, boolean apply) {
        if (apply) {
            g.setStroke(old);
        }
    }
}
