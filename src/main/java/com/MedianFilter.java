/*
 * Smooths a row-major pixel array by splitting each pixel's 3 by 3 neighbourhood into red, green
 * and blue sample arrays, passing each through medianOfNine and packing the three results back
 * over the centre pixel's remaining bits. Every numeric constant comes from decodeInt, which reads
 * the long table unpacked in the static block and caches each derived int in cache. The static
 * block must finish before any filtering, since decodeInt depends on both keys and cache.
 */
package com;

import java.awt.Rectangle;

public class MedianFilter
extends PixelFilterBase {
    private static final String label;
    private static final long[] keys;
    private static final Integer[] cache;

    static {
        try {
            // decodes the label in place
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int key = 52;
            do {
                chars[index] = (char)(chars[index] ^ (key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 36 : 70) : 33) : 10) : 59) : 30) : 43)));
                ++index;
            } while (index < length);
            label = new String(chars).intern();
            // unpacks the constant table from 8-byte chunks of two data parts
            long mask = 7270167058506934416L;
            // The table must end up with exactly as many entries as the two data parts hold
            // 8-character chunks; a longer table would overflow this array.
            long[] values = new long[11];
            int slot = 0;
            String data = "";
            int dataLength = "".length();
            int position = 0;
            boolean lastPart = false;
            while (true) {
                int start = position;
                position += 8;
                byte[] bytes = data.substring(start, position).getBytes("");
                // The eight bytes are packed big-endian, the first byte becoming the top 8 bits,
                // and the packed long is then XORed with mask.
                values[slot++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
                // When the first part runs out, reading switches to the second part; the loop ends
                // only when the second part runs out as well.
                if (position >= dataLength) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    position = 0;
                    lastPart = true;
                }
            }
            keys = values;
            cache = new Integer[11];
        }
        catch (Throwable throwable) {
            // A throw statement keeps the catch branch abrupt, so the final fields count as
            // assigned; class initialisation fails with the original throwable.
            throw rethrow(throwable);
        }
    }

    // clamps the centre sample (index 4) to the range of the other samples
    private int medianOfNine(int[] samples) {
        // Finds the lowest and highest of the samples other than slot 4, then returns the centre
        // if it lies within that range, otherwise the neighbour sample that set the bound it
        // crossed.
        String[] flags = FlagTable.get();
        int minIndex = 0;
        int maxIndex = 0;
        int min = MedianFilter.decodeInt(12780, 5993100657842290892L);
        int max = MedianFilter.decodeInt(26143, 971975268155381566L);
        for (int i = 0; i < MedianFilter.decodeInt(24130, 965786793410424682L); ++i) {
            if (flags == null) {
                return samples[4];
            }
            // The centre is left out, so min and max describe only its neighbours.
            if (i == 4) {
                continue;
            }
            if (samples[i] < min) {
                min = samples[i];
                minIndex = i;
            }
            if (samples[i] > max) {
                max = samples[i];
                maxIndex = i;
            }
        }
        if (flags != null) {
            // A centre above every neighbour is replaced by the largest neighbour, and one below
            // every neighbour by the smallest, so a lone outlier is pulled into its neighbours'
            // range.
            if (samples[4] < min) return samples[minIndex];
            if (samples[4] > max) return samples[maxIndex];
        } else if (samples[4] > min) {
            return samples[maxIndex];
        }
        return samples[4];
    }

    @Override
    protected int[] filterPixels(int width, int height, int[] pixels, Rectangle rectangle) {
        int index = 0;
        String[] flags = FlagTable.get();
        int[] reds = new int[MedianFilter.decodeInt(6894, 6803633326055861185L)];
        int[] greens = new int[MedianFilter.decodeInt(6894, 6803633326055861185L)];
        int[] blues = new int[MedianFilter.decodeInt(6894, 6803633326055861185L)];
        int[] result = new int[width * height];
        // index equals y * width + x throughout, so pixels[index] is the centre pixel and
        // result[index] its output slot.
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int slot = 0;
                int center = pixels[index];
                int red = center >> MedianFilter.decodeInt(3411, 1454035824961731704L) & MedianFilter.decodeInt(16814, 5800072740861538432L);
                int green = center >> MedianFilter.decodeInt(8960, 424705522229875244L) & MedianFilter.decodeInt(19430, 7439709530125728459L);
                int blue = center & MedianFilter.decodeInt(19430, 7439709530125728459L);
                if (flags == null) {
                    // without the flag table the scan restarts at the row start and never completes
                    x = -1;
                    continue;
                }
                // slot advances three times for every dy, in-image or not, so it reaches nine per
                // pixel and the centre (dy 0, dx 0) always lands in slot 3 + 1 = 4, the slot
                // medianOfNine treats as the centre.
                for (int dy = -1; dy <= 1; ++dy) {
                    int row = y + dy;
                    if (0 <= row && row < height) {
                        int rowStart = row * width;
                        for (int dx = -1; dx <= 1; ++dx) {
                            int col = x + dx;
                            if (0 <= col && col < width) {
                                int neighbour = pixels[rowStart + col];
                                reds[slot] = neighbour >> MedianFilter.decodeInt(22102, 1008112507837769599L) & MedianFilter.decodeInt(19430, 7439709530125728459L);
                                greens[slot] = neighbour >> MedianFilter.decodeInt(13370, 1938207697694524696L) & MedianFilter.decodeInt(19430, 7439709530125728459L);
                                blues[slot] = neighbour & MedianFilter.decodeInt(19430, 7439709530125728459L);
                            } else {
                                // A neighbour outside the image is replaced by the centre's own
                                // channels, so edge pixels count themselves more than once and
                                // lean toward keeping their value.
                                reds[slot] = red;
                                greens[slot] = green;
                                blues[slot] = blue;
                            }
                            ++slot;
                        }
                    } else {
                        // A whole row above or below the image adds three copies of the centre's
                        // channels.
                        for (int dx = -1; dx <= 1; ++dx) {
                            reds[slot] = red;
                            greens[slot] = green;
                            blues[slot] = blue;
                            ++slot;
                        }
                    }
                }
                // The centre's bits outside the mask are kept, and each channel's result is
                // shifted back by the same amount used to extract it at the neighbour step.
                result[index] = pixels[index] & MedianFilter.decodeInt(851, 7199813677010596473L) | this.medianOfNine(reds) << MedianFilter.decodeInt(22102, 1008112507837769599L) | this.medianOfNine(greens) << MedianFilter.decodeInt(13370, 1938207697694524696L) | this.medianOfNine(blues);
                ++index;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * The table slot is id XOR the low 15 bits of seed XOR 0x3128, and it must fall within the 11
     * entries. The int is the low 32 bits of that entry XOR seed, computed on first use and boxed
     * in cache after that.
     */
    private static int decodeInt(int id, long seed) {
        int index = id ^ (int)(seed & 0x7FFFL) ^ 0x3128;
        if (cache[index] == null) {
            cache[index] = (int)(keys[index] ^ seed);
        }
        return cache[index];
    }

    /**
     * T is inferred as RuntimeException at the call site and erased at run time, so a checked
     * throwable is thrown unchanged and the compiler needs no throws clause. The return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
