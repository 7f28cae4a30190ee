/*
 * Holds shared theme colors and layout constants, all set once by the static initializer when the
 * class first loads. Six numbers are rebuilt from packed text, 8 bytes each, and used as RGB
 * components for the two custom colors; the other fields come from LookDefaults, LayoutMode or
 * fixed values. Any failure propagates out of class initialization through rethrow.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

/**
 * Shared theme colors and UI constants.
 */
public final class ColorPalette {

    // ==================== Colors ====================

    public static Color white;
    public static Color primaryColor;
    public static Color secondaryColor;
    public static Color borderColor;

    // ==================== UI Components ====================

    public static boolean flag;
    public static int width;
    public static int height;
    public static Insets padding;
    public static int mode;
    public static LayoutMode standaloneMode;
    public static DefaultHandler fallback;

    static {
        try {
            long key = 6273336424357238553L;
            long[] values = new long[6];
            int index = 0;
            String encoded = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;

            // the packed color components are read 8 bytes at a time from two strings
            while (true) {
                byte[] bytes = encoded.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Bytes combine big-endian, with bytes[0] in the top 8 bits; masking with 0xff
                // stops negative bytes from sign-extending.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[index++] = packed ^ key;

                // When the first string runs out the loop moves to the second and stops only after
                // that one runs out, so values must hold every chunk of both.
                if (offset >= length) {
                    if (secondPart)
                        break;

                    encoded = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }

            white = Color.WHITE;
            // The six values are interleaved: slots 0, 2 and 4 give primaryColor red, green and
            // blue, and slots 5, 3 and 1 give secondaryColor; each must lie in 0 to 255 or Color
            // throws.
            primaryColor = new Color((int) values[0], (int) values[2], (int) values[4]);
            secondaryColor = new Color((int) values[5], (int) values[3], (int) values[1]);
            borderColor = LookDefaults.borderColor;
            flag = false;
            width = LookDefaults.width;
            height = LookDefaults.height;
            padding = new Insets(1, 1, 1, 1);
            mode = LookDefaults.mode;
            standaloneMode = LayoutMode.standalone;
            fallback = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
