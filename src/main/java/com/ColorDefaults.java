package com;

import java.awt.Color;

public final class ColorDefaults
{

    public static int defaultLineWidth;
    public static Color defaultBorderColor;
    public static Color defaultShadowColor;

    static 
    {
        defaultLineWidth = Defaults2.lineWidth;
        defaultBorderColor = Defaults2.borderColor;
        defaultShadowColor = Defaults2.shadowColor;
    }
}
