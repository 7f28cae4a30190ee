/*
 * Draws and measures the icon of the internal frame reached through the owning TitlePane. When
 * TitlePane.flags() returns null and the frame has no icon, nothing is painted and the width and
 * height come from decodeInt. The static block unpacks the constants once at class load, and
 * decodeInt caches each one the first time it is asked for.
 */
package com.c;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Internal frame icon.
 */
class FrameIcon implements Icon {

    final TitlePane frame;
    // Packed constants and their decoded values
    private static final long[] encodedValues;
    /**
     * Parallel to encodedValues; a null entry means that slot has not been decoded yet.
     */
    private static final Integer[] decodedValues;

    static {
        try {
            long key = 7258878483675810214L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            // Each 8-byte block is one packed value
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            encodedValues = values;
            decodedValues = new Integer[2];
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged; a non-Error leaves the initializer
            // wrapped in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * FrameIcon constructor.
     * 
     * @param frame frame
     */
    FrameIcon(TitlePane frame) {
        this.frame = frame;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        int[] flags = TitlePane.flags();

        Icon icon = TitlePane.frameForPaintCheck(frame).getFrameIcon();

        // With non-null flags, the icon from the first lookup is painted directly without the
        // second lookup.
        if (flags == null) {
            if (icon == null) {
                return;
            }

            icon = TitlePane.frameForPaint(frame).getFrameIcon();
        }

        icon.paintIcon(c, g, x, y);
    }

    @Override
    public int getIconWidth() {
        int[] flags = TitlePane.flags();

        Icon icon = TitlePane.frameForWidthCheck(frame).getFrameIcon();

        if (flags == null) {
            if (icon == null) {
                return decodeInt(23165, 6140383083694913544L);
            }

            // The icon is fetched again through the width lookup before it is measured, as
            // paintIcon does for painting.
            icon = TitlePane.frameForWidth(frame).getFrameIcon();
        }

        return icon.getIconWidth();
    }

    @Override
    public int getIconHeight() {
        int[] flags = TitlePane.flags();

        Icon icon = TitlePane.frameForHeightCheck(frame).getFrameIcon();

        if (flags == null) {
            if (icon == null) {
                return decodeInt(2280, 8839665802153699996L);
            }

            icon = TitlePane.frameForHeight(frame).getFrameIcon();
        }

        return icon.getIconHeight();
    }

    // Decodes a packed constant once and caches it
    private static int decodeInt(int id, long key) {
        // The slot comes from XORing id, the low 15 bits of key and a fixed mask, and it must be 0
        // or 1 to fit the arrays.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x2274;
        if (decodedValues[slot] == null) {
            decodedValues[slot] = (int) (encodedValues[slot] ^ key);
        }
        return decodedValues[slot];
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
