package com;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.util.Map;

/**
 * Default look values (colors, sizes, switches) that the themes, painters and layouts start from.
 */
public final class LookDefaults {
    private LookDefaults() {
    }

    // Colors
    public static final Color background = new Color(242, 242, 242);
    public static final Color foreground = Color.BLACK;
    public static final Color borderColor = Color.GRAY;
    public static final Color focusedBorderColor = new Color(85, 142, 239);
    public static final Color shadowColor = new Color(210, 210, 210);
    public static final Color glowColor = new Color(85, 142, 239);
    public static final Color transparentColor = new Color(255, 255, 255, 0);
    public static final Color opaqueColor = Color.WHITE;
    public static final Color edgeColor = new Color(170, 170, 170);
    public static final Color activeEdgeColor = new Color(85, 142, 239);
    public static final Color disabledEdgeColor = new Color(202, 202, 202);
    public static final Color focusColor = new Color(160, 182, 220);
    public static final Color selectionColor = new Color(210, 210, 210);
    public static final Color gridColor = new Color(220, 220, 220);
    public static final Color desktopBackground = new Color(235, 235, 235);
    public static final Color panelBackground = background;
    public static final Color neutral = new Color(170, 170, 170);
    public static final Color accent = new Color(85, 142, 239);

    public static final Color DEFAULT_BACKGROUND = Color.WHITE;
    public static final Color DEFAULT_FOREGROUND = Color.BLACK;
    public static final Color DEFAULT_GRID_COLOR = gridColor;
    public static final Color DEFAULT_HOVER_COLOR = new Color(232, 238, 247);
    public static final Color SELECTION_COLOR = selectionColor;

    // Sizes
    public static final int width = 16;
    public static final int height = 16;
    public static final Insets insets = new Insets(2, 2, 2, 2);
    public static final int padding = 2;
    public static final int marginWidth = 2;
    public static final int lineWidth = 1;
    public static final int strokeWidth = 1;
    public static final int borderThickness = 1;
    public static final int borderArc = 6;
    public static final int cornerRadius = 6;
    public static final int outerArc = 6;
    public static final int innerArc = 4;
    public static final int panelGap = 4;
    public static final int iconSize = 16;
    public static final int fontSize = 12;
    public static final int fontStyle = Font.PLAIN;
    public static final int FG = Font.PLAIN;

    public static final int DEFAULT_GAP = 4;
    public static final int DEFAULT_HGAP = 4;
    public static final int DEFAULT_VGAP = 4;
    public static final int DEFAULT_PADDING = 2;
    public static final int DEFAULT_ROW_HEIGHT = 20;
    public static final int DEFAULT_PRIMARY = 0;
    public static final int DEFAULT_SECONDARY = 1;

    // Opacity
    public static final float opacity = 1f;
    public static final float panelOpacity = 1f;
    public static final float DIMMED_ALPHA = 0.5f;

    // Modes
    public static final int mode = 0;
    public static final int startMode = 0;
    public static final int textPosition = 0;
    public static final int titleButtonStyle = 0;
    public static final long FADE_TICKER_SETTING = 40L;

    // Switches
    public static final boolean enabled = true;
    public static final boolean ready = true;
    public static final boolean borderEnabled = true;
    public static final boolean secondaryEnabled = false;
    public static final boolean showIcons = true;
    public static final boolean showText = true;
    public static final boolean rollover = true;
    public static final boolean iconsEnabled = true;
    public static final boolean animationsEnabled = true;
    public static final boolean verbose = false;
    public static final boolean DEFAULT_ITALIC = false;
    public static final boolean DEFAULT_UNDERLINED = false;

    /** The desktop's text hints; kept up to date by RenderingHintsListener. */
    public static RenderingHints renderingHints = desktopHints();

    private static RenderingHints desktopHints() {
        Object hints = Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints");
        return hints instanceof Map ? new RenderingHints((Map) hints) : null;
    }
}
