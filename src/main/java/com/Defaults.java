package com;

import java.awt.Color;

public final class Defaults {
    /** Grid size. */
    public static int gridSize;
    
    /** Seed value. */
    public static long seed;

    /** Initial grid columns. */
    public static int columns;

    /** Initial grid rows. */
    public static int rows;
    
    /** Optional cursor callback. */
    public static TooltipSide cursor;

    /**
     * True if snapping is enabled.
     */
    public static boolean snapEnabled;
   
    /**
     * The line width.
     */
     public static int lineWidth;
    
    /** True if smoothing is on. */
    public static boolean smoothing;

    /**
     * The begin dot style.
     */
    public static int startMode;

    /**
     * The end dot style.
     */
    public static int endMode;

    /**
     * The precision.
     */
    public static int precision;

    /**
     * The font size.
     */
    public static int fontSize;


    /**
     * The fill style
     */
    public static NameRegistry paintMode;

    /**
     * The fill mode
     */
    public static int fillMode;

    /**
     * The color to paint the background.
     */
     public static Color backgroundColor;

    /**
     * The color of the border.
     */
    public static Color borderColor;

    /**
     * The color to paint.
     */
    public static Color foregroundColor;

    /**
     * The color to paint highlights.
     */
    public static Color highlightColor;

    /**
     * The color of the grid lines.
     */
    public static Color gridColor;

    /**
     * The color of the selection.
     */
    public static Color selectionColor;

    /**
     * The opacity value.
     */
    public static float opacity;

    static {
        try {
            long key = 4207399181138835786L;
            long[] values = new long[5];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            // the integer settings are stored as masked 8-byte blocks spread over two strings
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = block ^ key;
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    lastPart = true;
                    data = "";
                    length = "".length();
                    offset = 0;
                }
            }
            gridSize = (int) values[0];
            seed = 200L;
            columns = (int) values[1];
            rows = (int) values[2];
            cursor = null;
            snapEnabled = true;
            lineWidth = (int) values[3];
            smoothing = true;
            startMode = LookDefaults.startMode;
            endMode = 0;
            precision = (int) values[4];
            fontSize = LookDefaults.fontSize;
            paintMode = NameRegistry.gradient;
            fillMode = 0;
            backgroundColor = Color.GRAY;
            borderColor = null;
            foregroundColor = Color.BLACK;
            highlightColor = Color.BLACK;
            gridColor = LookDefaults.gridColor;
            selectionColor = Color.BLACK;
            opacity = LookDefaults.opacity;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
