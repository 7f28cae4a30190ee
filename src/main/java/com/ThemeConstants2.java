package com;

import java.awt.Color;
import java.awt.Font;

/**
 * Text and line values that ThemeDefaults2 takes over.
 */
public final class ThemeConstants2 {
    private ThemeConstants2() {
    }

    public static final Color foregroundColor = LookDefaults.foreground;
    public static final Color borderColor = LookDefaults.borderColor;
    public static final int fontStyle = Font.PLAIN;
    public static final int fontFace = 0;
}
