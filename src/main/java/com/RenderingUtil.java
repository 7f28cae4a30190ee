package com;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.util.Map;

/**
 * Graphics2D state helpers: each "set/apply/swap/save" call returns what it replaced, and the matching
 * "restore" call puts it back. Hints are saved as a whole snapshot.
 */
public final class RenderingUtil {
    private RenderingUtil() {
    }

    // Hints //////////////////////////////////////////////////////////////////////

    public static Object getHints(Graphics2D g2) {
        return g2.getRenderingHints().clone();
    }

    public static void setHints(Graphics2D g2, Object hints) {
        if (hints != null) {
            g2.setRenderingHints((Map) hints);
        }
    }

    public static Object saveHints(Graphics2D g2) {
        return getHints(g2);
    }

    public static void restoreHints(Graphics2D g2, Object hints) {
        setHints(g2, hints);
    }

    public static Object enableAntialiasing(Graphics2D g2) {
        Object old = getHints(g2);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return old;
    }

    public static void restoreAntialiasing(Graphics2D g2, Object hints) {
        setHints(g2, hints);
    }

    public static Object swapAntialiasing(Graphics2D g2) {
        return enableAntialiasing(g2);
    }

    public static void swapAntialiasing(Graphics2D g2, Object hints) {
        setHints(g2, hints);
    }

    public static Object swapHints(Graphics2D g2) {
        return applyQualityHints(g2);
    }

    public static void swapHints(Graphics2D g2, Object hints) {
        setHints(g2, hints);
    }

    public static Object applyHints(Graphics2D g2) {
        return applyQualityHints(g2);
    }

    public static Object applyQualityHints(Graphics2D g2) {
        Object old = getHints(g2);
        setQualityHints(g2);
        return old;
    }

    public static void setQualityHints(Graphics2D g2) {
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public static void setBilinearHints(Graphics2D g2) {
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    }

    // Composite //////////////////////////////////////////////////////////////////

    public static void setAlpha(Graphics2D g2, float alpha) {
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
    }

    public static Composite applyAlpha(Graphics2D g2, Float alpha) {
        return setOpacity(g2, alpha, true);
    }

    /** Applies the opacity when asked to and returns the composite it replaced. */
    public static Composite setOpacity(Graphics2D g2, Float alpha, boolean apply) {
        Composite old = g2.getComposite();
        if (apply) {
            setAlpha(g2, alpha.floatValue());
        }
        return old;
    }

    public static Composite setComposite(Graphics2D g2, float alpha, boolean apply) {
        return setOpacity(g2, Float.valueOf(alpha), apply);
    }

    public static Composite applyComposite(Graphics2D g2, float alpha, boolean apply) {
        return setOpacity(g2, Float.valueOf(alpha), apply);
    }

    public static void restoreComposite(Graphics2D g2, Composite composite) {
        restoreComposite(g2, composite, true);
    }

    public static void restoreComposite(Graphics2D g2, Composite composite, boolean apply) {
        if (apply && composite != null) {
            g2.setComposite(composite);
        }
    }

    // Clip and stroke ////////////////////////////////////////////////////////////

    public static Shape intersectClip(Graphics2D g2, Shape shape) {
        Shape old = g2.getClip();
        if (old == null) {
            g2.setClip(shape);
        } else {
            Area area = new Area(old);
            area.intersect(new Area(shape));
            g2.setClip(area);
        }
        return old;
    }

    public static Shape clipTo(Graphics2D g2, Shape shape) {
        return intersectClip(g2, shape);
    }

    public static Shape createClip(Graphics2D g2, Shape shape) {
        return intersectClip(g2, shape);
    }

    public static void restoreClip(Graphics2D g2, Shape clip) {
        g2.setClip(clip);
    }

    public static void applyClip(Graphics2D g2, Shape clip) {
        restoreClip(g2, clip);
    }

    public static Stroke setStroke(Graphics2D g2, Stroke stroke) {
        Stroke old = g2.getStroke();
        if (stroke != null) {
            g2.setStroke(stroke);
        }
        return old;
    }

    public static Stroke swapStroke(Graphics2D g2, Stroke stroke) {
        return setStroke(g2, stroke);
    }

    public static void restoreStroke(Graphics2D g2, Stroke stroke) {
        if (stroke != null) {
            g2.setStroke(stroke);
        }
    }

    // Whole state ////////////////////////////////////////////////////////////////

    /** Saves paint, stroke, composite, clip and hints. */
    public static Object saveState(Graphics2D g2) {
        return new Object[] {g2.getPaint(), g2.getStroke(), g2.getComposite(), g2.getClip(), getHints(g2)};
    }

    public static void restoreState(Graphics2D g2, Object state) {
        Object[] saved = (Object[]) state;
        g2.setPaint((Paint) saved[0]);
        g2.setStroke((Stroke) saved[1]);
        g2.setComposite((Composite) saved[2]);
        g2.setClip((Shape) saved[3]);
        setHints(g2, saved[4]);
    }

    // Effects ////////////////////////////////////////////////////////////////////

    /** A soft shadow around the shape, fading out over the given width. */
    public static void drawShadow(Graphics2D g2, Shape shape, Color color, int width) {
        fade(g2, shape, color, width, 0.4f);
    }

    /** A glow along the shape's edge, fading out over the given width. */
    public static void drawGlow(Graphics2D g2, Shape shape, Color color, int width) {
        fade(g2, shape, color, width, 0.6f);
    }

    /** A shade along the inside of the shape's edge, clipped to the given clip shape. */
    public static void drawInnerShade(Graphics2D g2, Shape shape, Color color, int width, Shape clip) {
        Shape oldClip = intersectClip(g2, clip);
        fade(g2, shape, color, width, 0.4f);
        restoreClip(g2, oldClip);
    }

    private static void fade(Graphics2D g2, Shape shape, Color color, int width, float maxAlpha) {
        if (width <= 0) {
            return;
        }
        Stroke oldStroke = g2.getStroke();
        Paint oldPaint = g2.getPaint();
        Object oldHints = enableAntialiasing(g2);
        for (int i = width; i >= 1; i--) {
            float alpha = maxAlpha * (width - i + 1) / width;
            g2.setPaint(new Color(color.getRed(), color.getGreen(), color.getBlue(),
                    Math.round(alpha * color.getAlpha() / (float) width)));
            g2.setStroke(new BasicStroke(i * 2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g2.draw(shape);
        }
        restoreHints(g2, oldHints);
        g2.setPaint(oldPaint);
        g2.setStroke(oldStroke);
    }

    /** Sets the antialiasing and a stroke of the given width for drawing a line. */
    public static void prepareLine(Graphics2D g2, Shape line, Object antialias, int width) {
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias);
        g2.setStroke(new BasicStroke(width));
    }
}
