/*
 * Builds ARGB copies of an image whose alpha is replaced by a fade: radial, by distance from a
 * fixed point, or linear, by row from top to bottom. Both methods read the source pixels in bulk.
 * They rebuild each pixel with its original RGB and a computed alpha, then write the whole buffer
 * into a new image. The alpha limit comes from resolveConstant, which decodes entries of the key
 * table built in the static initializer and memoizes them.
 */
package com;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class GradientImages {
    private static final long[] scrambledKeys;
    private static final Integer[] cache;

    // Decodes an entry of the scrambled key table once and caches it.
    private static int resolveConstant(int seed, long multiplier) {
        // The slot index is the low 15 bits of the multiplier XORed with the seed and a fixed
        // value, and it must fall inside both arrays.
        int index = (int) (multiplier & 32767L) ^ seed ^ 4668;
        if (cache[index] == null) {
            // Decoding XORs the stored key with the same multiplier, and the int cast keeps the
            // low 32 bits.
            cache[index] = (int) (scrambledKeys[index] ^ multiplier);
        }
        return cache[index];
    }

    public static BufferedImage applyRadialFade(BufferedImage input, boolean reverse) {
        int s;
        // When the state is nonzero the loops never run and the blank output image is returned.
        s = TerminalWidget.getState();
        var width = input.getWidth();
        var height = input.getHeight();
        // The fade is measured from a point at (width, width), or (0, width) when reversed.
        var edge = width;
        var output = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        var pixels = new int[width * height];
        // The bulk read fills pixels row by row with a scan width of width, so pixelIndex in the
        // loops follows the same order.
        pixels = input.getRGB(0, 0, width, height, pixels, 0, width);
        var pixelIndex = 0;
        for (var y = 0; y < height && s == 0; y++) {
            for (var x = 0; x < width && s == 0; x++) {
                var currentColor = new Color(input.getRGB(x, y), true);
                var alpha = currentColor.getAlpha();
                var redCurrent = currentColor.getRed();
                var greenCurrent = currentColor.getGreen();
                var blueCurrent = currentColor.getBlue();

                float distanceFromCenter = 0.0f;
                var twoFiftyFiveConstant = resolveConstant(32228, 3365650341355253721L);
                if (!reverse) {
                    distanceFromCenter = (float) Math.sqrt(Math.pow(x - edge, 2) + Math.pow(y - edge, 2));
                } else {
                    distanceFromCenter = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y - edge, 2));
                }
                // Alpha grows with distance scaled by the width: a pixel at distance width/2 gives
                // (int) 127.5 = 127 before the limit is applied.
                var newAlpha = (int) (255.0F * distanceFromCenter / width);
                // Values above the decoded limit become fully transparent and the rest are
                // subtracted from that limit, so pixels nearer the point stay more opaque.
                newAlpha = (newAlpha > resolveConstant(6814, 7803854575031683234L)) ? 0 : resolveConstant(6814, 7803854575031683234L) - newAlpha;
                var colorMasked = new Color(redCurrent, greenCurrent, blueCurrent, newAlpha);
                pixels[pixelIndex++] = colorMasked.getRGB();

            }
        }
        if (s != 0) return output;
        // One bulk write fills every pixel of the output from the rebuilt buffer.
        output.setRGB(0, 0, width, height, pixels, 0, width);
        return output;
    }

    public static BufferedImage applyLinearFade(BufferedImage input, boolean reverse) {
        var s = TerminalWidget.getState();
        var output = new BufferedImage(input.getWidth(), input.getHeight(), BufferedImage.TYPE_INT_ARGB);
        var ig2 = output.createGraphics();
        var width = input.getWidth();
        var height = input.getHeight();
        var pixels = new int[width * height];
        pixels = input.getRGB(0, 0, width, height, pixels, 0, width);
        var pixelIndex = 0;
        for (var y = 0; y < height && s == 0; y++) {
            for (var x = 0; x < width && s == 0; x++) {
                var currentColor = new Color(input.getRGB(x, y), true);
                var alpha = currentColor.getAlpha();
                var redCurrent = currentColor.getRed();
                var greenCurrent = currentColor.getGreen();
                var blueCurrent = currentColor.getBlue();
                // Alpha rises with the row: in a 100-row image, row 50 gives 127 and row 99 gives
                // 252.
                var newAlpha = (int) (255.0F * y / height);
                // The clamp to the decoded limit happens before any reversal, so the subtraction
                // below never goes below zero.
                if (newAlpha > resolveConstant(6814, 7803854575031683234L)) {
                    newAlpha = resolveConstant(6814, 7803854575031683234L);
                }
                if (reverse) {
                    // Reversing subtracts from the same limit, so the top rows become the most
                    // opaque.
                    newAlpha = resolveConstant(6814, 7803854575031683234L) - newAlpha;
                }
                var colorMasked = new Color(redCurrent, greenCurrent, blueCurrent, newAlpha);
                pixels[pixelIndex++] = colorMasked.getRGB();
            }
        }
        if (s != 0) return output;
        output.setRGB(0, 0, width, height, pixels, 0, width);
        return output;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            long mask = 6736174549470996823L;
            // The key array has two slots, so at most two 8-byte blocks can be packed.
            long[] keyArray = new long[2];
            int count = 0;
            String data = "".intern();
            int length = data.length();
            int index = 0;

            // Each 8-byte block of the data string packs into one masked key.
            do {
                byte[] bytes = data.substring(index, index + 8).getBytes("".intern());

                // Bytes are combined big-endian with the first byte in the top eight bits, and
                // each is masked with 255 to stop sign extension.
                long packed = ((long) bytes[0] & 255L) << 56 |
                        ((long) bytes[1] & 255L) << 48 |
                        ((long) bytes[2] & 255L) << 40 |
                        ((long) bytes[3] & 255L) << 32 |
                        ((long) bytes[4] & 255L) << 24 |
                        ((long) bytes[5] & 255L) << 16 |
                        ((long) bytes[6] & 255L) << 8 |
                        ((long) bytes[7] & 255L);
                // XOR with the fixed mask gives the stored key, and resolveConstant later applies
                // a second XOR with its multiplier.
                keyArray[count++] = packed ^ mask;
                index += 8;
            } while (index < length);

            scrambledKeys = keyArray;
            cache = new Integer[2];
        } catch (Throwable ex) {
            // Any failure here is rethrown unchecked, so class initialization fails.
            throw rethrow(ex);
        }
    }
}
