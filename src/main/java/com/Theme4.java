package com;

import java.awt.Color;

public final class Theme4 {
    public static Color backgroundColor;
    public static Color foregroundColor;
    public static int borderWidth;
    public static int rowHeight;
    public static int columnWidth;
    public static boolean antialiased;
    public static Color selectedForeground;
    public static Color shadowColor;
    public static Color gridColor;
    public static int padding;
    public static int gap;
    public static boolean showBorder;
    public static Color hoverColor;
    public static Color textColor;
    public static int cornerRadius;
    public static int iconSize;
    public static int marginTop;
    public static int marginLeft;
    public static boolean enabled;
    public static boolean visible;
    public static int fontSize;
    public static boolean italic;
    public static boolean underlined;
    public static boolean ready;

    static {
        try {
            // Decodes the packed constants from two encoded parts
            long key = 3263091840001865782L;
            long[] values = new long[6];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;
            boolean lastPart = false;

            while(true) {
                byte[] bytes = data.substring(offset, offset += 8).getBytes("");
                long value = (long)bytes[0] & 255L;
                value <<= 8;
                value |= (long)bytes[1] & 255L;
                value <<= 8;
                value |= (long)bytes[2] & 255L;
                value <<= 8;
                value |= (long)bytes[3] & 255L;
                value <<= 8;
                value |= (long)bytes[4] & 255L;
                value <<= 8;
                value |= (long)bytes[5] & 255L;
                value <<= 8;
                value |= (long)bytes[6] & 255L;
                value <<= 8;
                value |= (long)bytes[7] & 255L;
                value ^= key;
                values[index++] = value;
                if (offset >= length) {
                    if (lastPart) {
                        backgroundColor = LookDefaults.DEFAULT_BACKGROUND;
                        foregroundColor = LookDefaults.DEFAULT_FOREGROUND;
                        borderWidth = (int)values[1];
                        rowHeight = LookDefaults.DEFAULT_ROW_HEIGHT;
                        columnWidth = LookDefaults.DEFAULT_GAP;
                        antialiased = true;
                        selectedForeground = Color.WHITE;
                        shadowColor = new Color((int)values[2], (int)values[5], (int)values[5]);
                        gridColor = LookDefaults.DEFAULT_GRID_COLOR;
                        padding = LookDefaults.DEFAULT_PADDING;
                        gap = LookDefaults.DEFAULT_GAP;
                        showBorder = true;
                        hoverColor = LookDefaults.DEFAULT_HOVER_COLOR;
                        textColor = LookDefaults.DEFAULT_FOREGROUND;
                        cornerRadius = (int)values[3];
                        iconSize = (int)values[4];
                        marginTop = LookDefaults.DEFAULT_PADDING;
                        marginLeft = LookDefaults.DEFAULT_GAP;
                        enabled = true;
                        visible = true;
                        fontSize = (int)values[0];
                        italic = LookDefaults.DEFAULT_ITALIC;
                        underlined = LookDefaults.DEFAULT_UNDERLINED;
                        ready = false;
                        break;
                    }
                    data = "";
                    length = data.length();
                    offset = 0;
                    lastPart = true;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
