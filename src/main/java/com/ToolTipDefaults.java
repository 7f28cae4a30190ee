/*
 * Mutable static tooltip defaults; background, opacity and gap are read from LookDefaults once,
 * when this class initializes.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class ToolTipDefaults {
    public static Color defaultBackground = LookDefaults.panelBackground;
    public static Color defaultForeground = Color.BLACK;
    public static float defaultOpacity = LookDefaults.panelOpacity;
    public static Insets defaultInsets = new Insets(3, 3, 3, 3);
    public static int defaultGap = LookDefaults.panelGap;
}
