/*
 * Renders a density image by iterating a two-dimensional trigonometric map over the unit square
 * and counting how often each pixel is visited. Four float weights and an integer phase shape the
 * map, steps sets how many points are plotted, and randomize replaces the weights and phase from a
 * clock-seeded Random. filterPixels runs warm-up iterations, accumulates hits into a pixel
 * histogram, then scales each count by the running maximum and converts it to an int through
 * colorMap. Integer constants come from decodeInt, which reads a key table built once in the
 * static initializer.
 */
package com;

import java.awt.Rectangle;
import java.util.Date;
import java.util.Random;

public class PlasmaRenderer extends PixelFilterBase {

    private long seed = PlasmaRenderer.initialSeed;

    private Random random;

    /**
     * Both values can be changed through setters; phase multiplies the current coordinate inside
     * the map, so any nonzero value adds a linear term to each step.
     */
    private int steps = decodeInt(17332, 1538895026123534988L) , phase = 0;

    private float baseWeight = -0.59f, cosWeight = 0.2f, harmonicWeight = 0.1f, sideWeight = 0.0f;

    /**
     * Setting this to null makes filterPixels return raw hit counts instead of colors.
     */
    private FloatToIntMapper colorMap = new FloatColorEncoder();

    public PlasmaRenderer() {
        random = new Random();
    }

    public void randomize() {
        // Seeding from the clock means two calls within the same millisecond produce identical
        // parameters.
        seed = (new Date()).getTime();
        random.setSeed(seed);
        // nextFloat returns values in [0, 1), so randomized weights are never negative, unlike the
        // default base weight.
        baseWeight = random.nextFloat();
        cosWeight = random.nextFloat();
        harmonicWeight = random.nextFloat();
        sideWeight = random.nextFloat();
        // Java's remainder keeps the sign of the dividend, so it can already be negative before
        // the offset is subtracted.
        phase = (int) (random.nextInt()%decodeInt(19264, 3875235779454368377L)-decodeInt(12597, 990897168677535759L));
    }

    public void setSteps(int in) {
        steps = in;
    }

    public int getSteps() {
        return steps;
    }

    public void setBaseWeight(float in) {
        baseWeight = in;
    }

    public float getBaseWeight() {
        return baseWeight;
    }

    public void setCosWeight(float in) {
        cosWeight = in;
    }

    public float getCosWeight() {
        return cosWeight;
    }

    public void setHarmonicWeight(float in) {
        harmonicWeight = in;
    }

    public float getHarmonicWeight() {
        return harmonicWeight;
    }

    public void setSideWeight(float in) {
        sideWeight = in;
    }

    public float getSideWeight() {
        return sideWeight;
    }

    public void setPhase(int in) {
        phase = in;
    }

    public int getPhase() {
        return phase;
    }

    public void setColorMap(FloatToIntMapper map) {
        colorMap = map;
    }

    public FloatToIntMapper getColorMap() {
        return colorMap;
    }

    @Override
    protected int[] filterPixels(int in_w, int in_h, int map[], Rectangle process_region) {
        // One int per pixel in row-major order: pixel (x, y) is stored at x + in_w * y.
        int bmap[] = new int[in_w * in_h];
        int max = 0;
        String[] arrayOfString = GuardedPixelFilter.getStrings();
        float u = 0.1f, v = 0.3f;
        // Iterations that run before any point is plotted
        for (int i = 0; i < decodeInt(29699, 1674709265105208632L); i++) {
            float x = (float) Math.PI * u;
            float y = (float) Math.PI * v;
            float s = (float) Math.sin(2.0f * x);
            float t = (float) Math.sin(2.0f * y);
            float dx = (float) (baseWeight * s + cosWeight * s * Math.cos(2.0f * y) + harmonicWeight * Math.sin(4.0f * x) + sideWeight * Math.sin(6.0f * x) * Math.cos(4.0f * y) + phase * u);
            float dy = (float) (baseWeight * t + cosWeight * t * Math.cos(2.0f * x) + harmonicWeight * Math.sin(4.0f * y) + sideWeight * Math.sin(6.0f * y) * Math.cos(4.0f * x) + phase * v);
            // When no strings are available, the loop ends after one step and keeps the unwrapped
            // values.
            if (arrayOfString == null) {
                u = dx;
                v = dy;
                break;
            }
            // Keeps only the fractional part so the coordinates stay in the unit square; e.g. dx =
            // 1.4 gives 0.4, and dx = -0.25 gives -0.25 - 0 + 1 = 0.75.
            u = dx >= 0 ? dx - (int) dx : dx - (int) dx + 1;
            v = dy >= 0 ? dy - (int) dy : dy - (int) dy + 1;
        }
        for (int i = 0; i < steps; i = i+1) {
            float x = (float) Math.PI * u;
            float y = (float) Math.PI * v;
            float dx = (float) (baseWeight * Math.sin(2.0f * x) + cosWeight * Math.sin(2.0f * x) * Math.cos(2.0f * y) + harmonicWeight * Math.sin(4.0f * x) + sideWeight * Math.sin(6.0f * x) * Math.cos(4.0f * y) + phase * u);
            float dy = (float) (baseWeight * Math.sin(2.0f * y) + cosWeight * Math.sin(2.0f * y) * Math.cos(2.0f * x) + harmonicWeight * Math.sin(4.0f * y) + sideWeight * Math.sin(6.0f * y) * Math.cos(4.0f * x) + phase * v);
            if (arrayOfString == null) {
                u = dx;
                v = dy;
                break;
            }
            u = dx >= 0 ? dx - (int) dx : dx - (int) dx + 1;
            v = dy >= 0 ? dy - (int) dy : dy - (int) dy + 1;
            // Scales the wrapped coordinate to pixels; dx = -1.0 wraps to exactly 1.0, which gives
            // win_x = in_w, and the bounds test below discards it.
            int win_x = (int) (in_w * u);
            int win_y = (int) (in_h * v);
            if (win_x>= 0 && win_x < in_w && win_y>= 0) {
                if (win_y < in_h) {
                    // The maximum is tracked with the count before this hit
                    int count = bmap[win_x+in_w * win_y];
                    bmap[win_x+in_w * win_y] = count + 1;

                    // Because the count before the increment is compared, a peak cell hit 3 times
                    // sets max to 2 and later gets a level of 1.5.
                    if (count > max)
                        max = count;
                }
            }
        }
        if (colorMap == null)
            return bmap;
        int index = 0;
        outer:
        for (float y = 0.0f; y < in_h; y = (y+1.0f))
            for (float x = 0.0f; x < in_w; x = (x+1.0f)) {
                // Normalizes by the tracked maximum, so levels scale with the busiest cell; the
                // float loop counters only drive the iteration, and index walks bmap in the same
                // row-major order.
                float level = (float) bmap[index]/max;
                bmap[index] = (colorMap.mapToInt(level));
                index = index+1;
                // With no strings, only the first pixel is color-mapped and the rest keep their
                // raw counts.
                if (arrayOfString == null)
                    break outer;
            }
        return bmap;
    }

    @Override
    public String toString() {
        return label;
    }

    private static final String label;

    private static final long[] keyTable;
    private static final Integer[] decodeCache;
    private static int decodeInt(int index, long key) {
        // Mixes the call-site index with the low 15 bits of the key to pick a slot in the
        // four-entry cache, so each constant is decoded once and then reused.
        int cacheIndex = index ^ (int) (key & 0x7fffL) ^ 0x313a;
        if (decodeCache[cacheIndex] == null) {
            // The decoded value is the low 32 bits of the table entry XORed with the key.
            decodeCache[cacheIndex] = (int) ( keyTable[cacheIndex]^key);
        }
        return decodeCache[cacheIndex];
    }

    private static final long initialSeed;

    // Decodes the label and the table of packed integer constants
    static {
        try {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 28;
                        break;
                    case 1:
                        mask = 51;
                        break;
                    case 2:
                        mask = 2;
                        break;
                    case 3:
                        mask = 58;
                        break;
                    case 4:
                        mask = 127;
                        break;
                    case 5:
                        mask = 81;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                // Each character is XORed with 121 ^ mask, where the mask cycles through seven
                // values by position.
                chars[pos] = (char) (chars[pos] ^ (121 ^ mask));
                pos++;
            } while (pos < chars.length);
            label = new String(chars).intern();

            long key = 7049120754019460150L;
            long[] table = new long[4];
            int count = 0;
            for (String part : new String[] { "", "" }) {
                int offset = 0;
                do {
                    byte[] bytes = part.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Packs eight bytes big-endian into one long; masking with 0xff keeps negative
                    // bytes from sign-extending into the higher bits.
                    long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    // Each packed long is XORed with the fixed key before it is stored, so the
                    // second XOR in decodeInt recovers the value.
                    table[count++] = packed ^ key;
                } while (offset < part.length());
            }
            keyTable = table;
            decodeCache = new Integer[4];
            initialSeed = 0x53b7352362002fa8L ^ 0x53b7352362002d9fL;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
