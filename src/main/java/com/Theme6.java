package com;

import java.awt.Color;

/**
 * Style defaults of labels, rounded panels and rounded lists.
 */
public final class Theme6 {

    private Theme6() {
    }

    public static final int labelPadding = 2;

    public static final Color highlightFrameColor = Color.WHITE;
    public static final Color selectionColor = new Color(223, 223, 223);
    public static final Color frameShadowColor = new Color(210, 210, 210);
    public static final Color frameColor = Color.GRAY;
    public static final Color buttonHighlightColor = Color.LIGHT_GRAY;

    public static final boolean enabled = true;
    public static final boolean active = true;
    public static final int horizontalSpacing = 8;
    public static final int verticalSpacing = 2;
    public static final boolean showLabels = false;
    public static final Color gridColor = new Color(204, 204, 204);
    public static final Color lineColor = Color.GRAY;
    public static final boolean highlight = true;
    public static final Color background = Color.WHITE;
    public static final Color foreground = Color.BLACK;
}
