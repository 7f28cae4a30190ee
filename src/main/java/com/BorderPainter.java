package com;

import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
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

    /** Offset from the vertical centre of a line of text to its baseline. */
    public static int getBaselineOffset(FontMetrics metrics) {
        return (metrics.getAscent() - metrics.getLeading() - metrics.getDescent()) / 2;
    }
}
