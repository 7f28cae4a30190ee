/*
 * Copies the line width, border color and shadow color from LookDefaults into public static fields
 * once, when the class initializes.
 */
package com;

import java.awt.Color;

public final class ColorDefaults
{

    public static int defaultLineWidth;
    public static Color defaultBorderColor;
    public static Color defaultShadowColor;

    static 
    {
        defaultLineWidth = LookDefaults.lineWidth;
        defaultBorderColor = LookDefaults.borderColor;
        defaultShadowColor = LookDefaults.shadowColor;
    }
}
