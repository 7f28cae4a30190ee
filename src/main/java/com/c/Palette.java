/*
 * Builds one shared Color at class load from three values unpacked from packed data. values[1]
 * becomes red, values[0] becomes both green and blue, and values[2] becomes alpha, each cut to
 * int; Color rejects components outside 0 to 255 with IllegalArgumentException.
 */
package com.c;

import java.awt.Color;

/**
 * Holds a shared color.
 */
public final class Palette {

    /**
     * Public and non-final, so any class can read it or replace it after initialization.
     */
    public static Color color;

    static {
        try {
            long key = 2336384871572679195L;
            long[] values = new long[3];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            // Each 8-byte block is one packed color component
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // The color is built after the block that reaches the end of data; values has room
                // for three blocks.
                if (offset >= length) {
                    color = new Color((int) values[1], (int) values[0], (int) values[0], (int) values[2]);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
