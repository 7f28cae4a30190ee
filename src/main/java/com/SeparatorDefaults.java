/*
 * Holds mutable static defaults for separators. Most are copied from ThemeDefaults when this class
 * is initialized, so a field reassigned in ThemeDefaults later is not seen here.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class SeparatorDefaults {
    public static Color background = ThemeDefaults.background;
    public static Color foreground = ThemeDefaults.foreground;
    public static Color selectionColor = ThemeDefaults.selectionColor;
    public static Color borderColor = ThemeDefaults.borderColor;

    public static boolean antialias = false;
    public static boolean focusPainted = false;
    public static boolean opaque = true;

    public static Insets margin = ThemeDefaults.margin;
}
