package com;

public final class DefaultStyle {

    public static boolean opaque = true;

    public static boolean focusable = false;

    public static int cornerRadius = DefaultSettings.cornerRadius;

    public static int shadowSize = DefaultSettings.shadowSize;

    public static float strokeWidth = 0.75f;

    public static java.awt.Insets padding = DefaultSettings.padding;

    public static java.awt.Stroke stroke;

    public static java.awt.Color borderColor = DefaultSettings.borderColor;

    public static java.awt.Color fillColor = DefaultSettings.fillColor;

    public static boolean rounded = true;

    public static boolean shadow = true;

    public static java.awt.Color textColor = DefaultSettings.textColor;

}
