package com;

import java.awt.RenderingHints;

/**
 * Antialiasing values that the painters pass to RenderingUtil and BorderPainter.
 */
public final class AntialiasHint {
    private AntialiasHint() {
    }

    public static final Object defaultHint = RenderingHints.VALUE_ANTIALIAS_ON;
}
