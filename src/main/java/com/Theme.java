/*
 * Holds global look settings as mutable static fields that header painting and other drawing code
 * read. Header colours and height are copied from LookDefaults at field initialisation. The static
 * block then fills sizes from LookDefaults and LayoutConstants, and builds colours, line thickness
 * and radius from eighteen long values unpacked from two strings. Any failure during that setup is
 * rethrown, so class initialisation fails.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class Theme {

    public static Insets insets;

    // Table header look (CustomTableHeaderUI)
    public static Color headerTopLine = Color.WHITE;
    public static Color headerBottomLine = LookDefaults.borderColor;
    public static Color headerGradientStart = Color.WHITE;
    public static Color headerGradientEnd = LookDefaults.background;
    public static Color headerSeparator = LookDefaults.edgeColor;
    public static int headerHeight = LookDefaults.DEFAULT_ROW_HEIGHT;

    public static int spacing;

    public static int width;

    public static int height;

    public static Color lightColor;

    public static Color primaryColor;

    public static Color secondaryColor;

    public static Color accentColor;

    public static Color highlightColor;

    public static Color shadowColor;

    public static Color overlayColor;

    public static Color foreground = LookDefaults.foreground;

    public static int thickness;

    public static int radius;

    public static boolean enabled;

    public static int mode;

    public static ThemeHandler handler;

    static {
        try {
            // Colors and sizes are stored XOR-encoded as 8-byte blocks in two strings
            long key = 2031567432404528262L;
            long[] values = new long[18];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;
            boolean secondPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs eight bytes big-endian into one long, masking each with 0xff so that sign
                // extension of a negative byte cannot spill into the higher bits.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Blocks fill the slots in order, and the slots are read below by fixed index, so
                // the two strings together must supply at most eighteen blocks or this write runs
                // past the array.
                values[index++] = value ^ key;
                // When the first string runs out, the loop switches once to the second and resets
                // the offset; running out again ends the loop. A tail shorter than eight chars
                // makes substring throw.
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    length = data.length();
                    offset = 0;
                    secondPart = true;
                }
            }
            insets = LookDefaults.insets;
            spacing = LayoutConstants.spacing;
            width = LookDefaults.width;
            height = LookDefaults.height;
            lightColor = Color.LIGHT_GRAY;
            // Each component is a value truncated to int, so it must lie in 0 to 255 or Color
            // throws IllegalArgumentException. Some colours reuse a slot for two channels, for
            // example highlight takes slot 7 for both green and blue.
            primaryColor = new Color((int) values[3], (int) values[10], (int) values[14]);
            secondaryColor = new Color((int) values[17], (int) values[0], (int) values[12]);
            accentColor = new Color((int) values[15], (int) values[4], (int) values[1]);
            highlightColor = new Color((int) values[11], (int) values[7], (int) values[7]);
            shadowColor = new Color((int) values[5], (int) values[9], (int) values[9]);
            // The fourth argument is alpha, which makes this the only colour built here with
            // explicit transparency.
            overlayColor = new Color((int) values[16], (int) values[13], (int) values[13], (int) values[2]);
            thickness = (int) values[8];
            radius = (int) values[6];
            enabled = true;
            mode = 0;
            // The handler starts as null, so code that reads it has to cope with null until one is
            // assigned.
            handler = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
