package com;

import java.awt.Color;
import java.awt.Insets;

/** Default separator look that SeparatorDefaults starts from: the shared default look values. */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    public static final Color background = LookDefaults.background;
    public static final Color foreground = LookDefaults.foreground;
    public static final Color selectionColor = LookDefaults.selectionColor;
    public static final Color borderColor = LookDefaults.borderColor;
    public static final Insets margin = LookDefaults.insets;
}
