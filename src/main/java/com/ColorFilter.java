/*
 * Builds a filtered copy of a row-major pixel array in which each output pixel is the fold,
 * through PixelMath.combine with argument 2, of the pixels in its 3 by 3 neighbourhood. The label
 * is built once in the static block and toString returns it.
 */
package com;

import java.awt.Rectangle;

public class ColorFilter
extends PixelFilterBase {
    private static final String label;

    static {
        // decodes the label in place
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 89;
        do {
            // Each character is XORed with the key and with one of seven constants picked by its
            // position modulo 7, so positions 0, 7 and 14 share a constant.
            chars[index] = (char)(chars[index] ^ (key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 33 : 62) : 81) : 69) : 11) : 4) : 55)));
            ++index;
        } while (index < length);
        // Interned, so every toString call returns the same String instance.
        label = new String(chars).intern();
    }

    @Override
    protected int[] filterPixels(int width, int height, int[] pixels, Rectangle rectangle) {
        int index = 0;
        String[] flags = FlagTable.get();
        // The output has one entry per pixel, and index walks it in the same row-major order as
        // the input.
        int[] result = new int[width * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // The fold starts from -1, which has all bits set, and each neighbour inside the
                // image is folded in after it.
                int value = -1;
                if (flags == null) {
                    // without the flag table the scan restarts at the row start and never completes
                    x = -1;
                    continue;
                }
                for (int dy = -1; dy <= 1; ++dy) {
                    int row = y + dy;
                    // Rows and columns outside the image are skipped, so a corner pixel folds 4
                    // samples, an edge pixel 6 and an interior pixel 9.
                    if (0 <= row && row < height) {
                        int rowStart = row * width;
                        for (int dx = -1; dx <= 1; ++dx) {
                            int col = x + dx;
                            if (0 <= col && col < width) {
                                value = PixelMath.combine(value, pixels[rowStart + col], 2);
                            }
                        }
                    }
                }
                result[index++] = value;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return label;
    }
}
