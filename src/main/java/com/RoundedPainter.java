/*
 * Paints a filled rounded rectangle behind a label, then lets the superclass paint the label
 * itself. The fill colour and corner radius are fixed once at class load.
 */
package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class RoundedPainter extends FramePainters.Painter {

    public static Color fillColor;

    public static int cornerRadius;

    static {
        try {
            long key = 8666983656198584621L;
            long[] values = new long[3];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;
            // each 8-byte block is read big-endian and XOR-ed with the key
            do {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Each eight-character block becomes one long; values[0] feeds alpha, values[1]
                // red, and values[2] both green and blue.
                values[index++] = (((long) bytes[0] & 0xFFL) << 56 | ((long) bytes[1] & 0xFFL) << 48
                        | ((long) bytes[2] & 0xFFL) << 40 | ((long) bytes[3] & 0xFFL) << 32
                        | ((long) bytes[4] & 0xFFL) << 24 | ((long) bytes[5] & 0xFFL) << 16
                        | ((long) bytes[6] & 0xFFL) << 8 | (long) bytes[7] & 0xFFL) ^ key;
            } while (offset < length);

            fillColor = new Color((int) values[1], (int) values[2], (int) values[2], (int) values[0]);
            cornerRadius = LookDefaults.cornerRadius;
        } catch (Throwable t) {
            // Rethrowing through rethrowUnchecked lets checked exceptions leave the static block,
            // which otherwise could not throw them.
            throw rethrowUnchecked(t);
        }
    }

    public void paintRounded(Graphics2D g2d, Rectangle r, JLabel comp) {
        final Object renderingHint = RenderingUtil.applyHints(g2d);

        g2d.setColor(fillColor);
        // fillRoundRect takes arc diameters, hence twice the radius for each corner.
        g2d.fillRoundRect(
                r.x,
                r.y,
                r.width,
                r.height,
                2 * cornerRadius,
                2 * cornerRadius);

        RenderingUtil.restoreHints(g2d, renderingHint);

        // This calls the superclass painter directly, because calling paintLabel on this object
        // would recurse back into paintRounded.
        super.paintLabel(g2d, r, comp);
    }

    @Override
    public void paintLabel(Graphics2D g2d, Rectangle r, JLabel comp) {
        paintRounded(g2d, r, comp);
    }

    @Override
    public void paintComponent(Graphics2D g2d, Rectangle r, JComponent comp) {
        paintRounded(g2d, r, (JLabel) comp);
    }

    /**
     * The cast to T erases at run time, so any throwable is rethrown without a throws declaration;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
