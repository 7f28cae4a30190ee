package com;

import java.awt.Color;
import java.awt.Insets;

public final class UiDefaults3 {
    public static Color defaultBackground = Defaults2.panelBackground;
    public static Color defaultForeground = Color.BLACK;
    public static float defaultOpacity = Defaults2.panelOpacity;
    public static Insets defaultInsets = new Insets(3, 3, 3, 3);
    public static int defaultGap = Defaults2.panelGap;
}
