package com;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/**
 * Default look values that the theme holders and styled components take over.
 */
public final class DefaultSettings {
    private DefaultSettings() {
    }

    public static final Color BACKGROUND = LookDefaults.background;
    public static final Color backgroundColor = LookDefaults.background;
    public static final Color foregroundColor = LookDefaults.foreground;
    public static final Color textColor = LookDefaults.foreground;
    public static final Color borderColor = LookDefaults.borderColor;
    public static final Color focusColor = LookDefaults.focusColor;
    public static final Color selectionColor = LookDefaults.selectionColor;
    public static final Color shadowColor = LookDefaults.shadowColor;
    public static final Color highlightColor = Color.WHITE;
    public static final Color fillColor = LookDefaults.opaqueColor;

    public static final int FONT_FAMILY = 0;
    public static final int FONT_SIZE = LookDefaults.fontSize;
    public static final int FONT_STYLE = Font.PLAIN;

    public static final int cornerRadius = LookDefaults.cornerRadius;
    public static final int shadowSize = 2;
    public static final int gapSize = LookDefaults.panelGap;
    public static final int iconSize = LookDefaults.iconSize;
    public static final int maxSize = Integer.MAX_VALUE;
    public static final int rowHeight = LookDefaults.DEFAULT_ROW_HEIGHT;
    public static final int defaultSize = LookDefaults.panelGap;
    public static final float scaleFactor = 1f;
    public static final Insets padding = new Insets(2, 2, 2, 2);
    public static final Insets borderInsets = new Insets(1, 1, 1, 1);

    public static final boolean enabledFlag = true;
    public static final boolean visibleFlag = true;
    public static final boolean hoverFlag = true;
    public static final boolean filledFlag = true;
    public static final boolean roundedFlag = true;
    public static final boolean animatedFlag = true;
    public static final boolean compactFlag = false;
    public static final boolean debugFlag = false;
    public static final boolean wrapFlag = false;
}
