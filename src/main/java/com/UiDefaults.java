package com;

import java.awt.Color;
import java.awt.Insets;

public final class UiDefaults {

    // ===== Color defaults =====

    public static Color focusColor = Defaults2.focusColor;

    public static Color selectionColor = Defaults2.selectionColor;

    // ===== Layout defaults =====

    public static Insets margin = new Insets(2, 2, 2, 2);

    public static boolean enabled = Defaults2.enabled;
}
