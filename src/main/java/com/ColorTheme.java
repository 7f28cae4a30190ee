/*
 * Holds shared flags and two colours, all set once by a static initializer when the class loads.
 * The initializer unpacks a packed string into two long values and keeps the low 32 bits of each
 * as one colour channel, blue for one colour and red for the other. It then assigns the flags. Any
 * throwable raised here is rethrown unchanged, so loading fails instead of leaving the fields half
 * set.
 */
package com;

import java.awt.Color;

public final class ColorTheme {
    public static boolean visible;
    public static boolean active;
    public static boolean dirty;
    public static Color blueColor;
    public static Color redColor;

    static {
        try {
            long mask = 6090014267733229659L;
            long[] xorKeys = new long[2];
            int index = 0;
            String packed = "";
            int length = "".length();
            int end = 0;

            // Unpacks 8-byte big-endian blocks into the key array
            do {
                int start = end;
                end += 8;
                byte[] bytes = packed.substring(start, end).getBytes("");
                xorKeys[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (end < length);

            visible = true;
            active = false;
            dirty = true;
            blueColor = new Color(0, 0, (int) xorKeys[1]);
            redColor = new Color((int) xorKeys[0], 0, 0);
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }


    /**
     * Casting to the inferred type parameter lets a checked exception escape without being
     * declared. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
