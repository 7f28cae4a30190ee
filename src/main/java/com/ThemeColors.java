/*
 * Holds global UI colors, font settings and a margin as public static fields, filled once when the
 * class loads. The initializer reads 8-byte big-endian blocks from two data strings in turn, XORs
 * each with a key into a ten-slot table, then builds the Color fields from those slots. It copies
 * three font values from DefaultSettings and sets initialized. The fields stay writable after
 * loading.
 */
package com;

import java.awt.Color;

public final class ThemeColors {
    public static Color background;
    public static Color border;
    public static Color light;
    public static Color shadow;
    public static Color gray;
    public static Color lightGray;

    public static Color selection;
    public static Color highlight;

    public static Color accent;

    public static int fontFamily;
    public static int fontSize;
    public static int fontStyle;
    public static int margin;

    public static boolean initialized;

    static {
        try {
            // Unpacks the color components from two encoded blocks of 8-byte values.
            long key = 8490524912463927515L;
            long[] values = new long[10];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            outer:
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                int slot = count;
                count++;
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Stage -1 handles blocks from the first data string through the outer loop; stage
                // 0 handles blocks from the second string through this inner loop.
                int stage = -1;
                while (true) {
                    long decoded = packed ^ key;
                    switch (stage) {
                        case 0:
                            values[slot] = decoded;
                            if (offset >= length) {
                                // A Color channel must lie in 0 to 255, or the Color constructor
                                // throws IllegalArgumentException and class loading fails.
                                background = new Color((int) values[2], (int) values[1], (int) values[1]);
                                border = new Color((int) values[8], (int) values[3], (int) values[3]);
                                light = Color.WHITE;
                                shadow = new Color((int) values[3], (int) values[3], (int) values[3]);
                                gray = Color.GRAY;
                                lightGray = Color.LIGHT_GRAY;
                                // The four-argument Color form also takes an alpha value from the
                                // table.
                                selection = new Color((int) values[6], (int) values[0], (int) values[0], (int) values[9]);
                                highlight = new Color((int) values[0], (int) values[0], (int) values[0], (int) values[4]);
                                accent = new Color((int) values[7], (int) values[7], (int) values[7]);
                                // The font values are copied as ints when the class loads, so
                                // later changes to DefaultSettings are not picked up here.
                                fontFamily = DefaultSettings.FONT_FAMILY;
                                fontSize = DefaultSettings.FONT_SIZE;
                                fontStyle = DefaultSettings.FONT_STYLE;
                                initialized = true;
                                margin = (int) values[5];
                                break outer;
                            }
                            break;
                        default:
                            values[slot] = decoded;
                            if (offset >= length) {
                                // Once the first string is used up, data, length and offset switch
                                // to the second string, and breaking out of the switch reads its
                                // first block inline.
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one from getBytes, propagates unchanged and fails class
            // initialization.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
