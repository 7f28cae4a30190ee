/*
 * Mutable public defaults, mostly copied from LookDefaults when the class loads. Later changes to
 * LookDefaults do not propagate here.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class UiDefaults {

    // ===== Color defaults =====

    public static Color focusColor = LookDefaults.focusColor;

    public static Color selectionColor = LookDefaults.selectionColor;

    // ===== Layout defaults =====

    public static Insets margin = new Insets(2, 2, 2, 2);

    public static boolean enabled = LookDefaults.enabled;
}
