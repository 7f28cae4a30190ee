package com;

import java.awt.Color;
import java.awt.Insets;

/** Default separator look that Theme5 starts from: the shared default look values. */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    public static final Color background = Defaults2.background;
    public static final Color foreground = Defaults2.foreground;
    public static final Color selectionColor = Defaults2.selectionColor;
    public static final Color borderColor = Defaults2.borderColor;
    public static final Insets margin = Defaults2.insets;
}
