/*
 * Blends one row of pixels from a source array into a destination array in place, four ints per
 * pixel. Each pixel's first three components are summed with the destination's and capped, then
 * mixed with the old destination values by the source alpha scaled by opacity. When
 * ExtraAlphaComposite reports a state, a different derivation runs and only the first pixel is
 * written. The integer constants come from decodeInt, whose table the static initializer must
 * finish building before any row is blended.
 */
package com;

import java.awt.image.ColorModel;

class BlendRaster extends AbstractBlendContext {
    public BlendRaster(float opacity, ColorModel srcCM, ColorModel dstCM) {
        super(opacity, srcCM, dstCM);
    }

    @Override
    public void blendRow(int[] src, int[] dst, float opacity) {
        String state = ExtraAlphaComposite.getState();
        for (int i = 0, len = src.length; i < len; i += 4) {
            int sb = src[i];
            int db = dst[i];
            int sg = src[i + 1];
            int dg = dst[i + 1];
            int sr = src[i + 2];
            int dr = dst[i + 2];
            int sa = src[i + 3];
            int da = dst[i + 3];
            int r = db + sb;
            int g;
            int b;
            if (state == null) {
                if (r > decodeInt(24816, 6031740720206631332L))
                    r = decodeInt(19215, 8587522932618984026L);
                g = dg + sg;
                if (g > decodeInt(19215, 8587522932618984026L))
                    g = decodeInt(19215, 8587522932618984026L);
                b = dr + sr;
                if (b > decodeInt(19215, 8587522932618984026L))
                    b = decodeInt(19215, 8587522932618984026L);
            } else {
                g = r + decodeInt(24816, 6031740720206631332L);
                b = g + decodeInt(19215, 8587522932618984026L);
            }
            // For example opacity 0.5 and sa 255 give a of 0.5, so db 100 with a capped sum r of
            // 180 becomes 0.5*180 + 0.5*100 = 140; sa 0 leaves every component unchanged.
            float a = opacity * (float) sa / 255.0F;
            float ac = 1.0F - a;
            dst[i] = (int) (a * (float) r + ac * (float) db);
            dst[i + 1] = (int) (a * (float) g + ac * (float) dg);
            dst[i + 2] = (int) (a * (float) b + ac * (float) dr);
            // The int casts truncate toward zero rather than round.
            dst[i + 3] = (int) ((float) sa * opacity + (float) da * ac);
            if (state != null)
                break;
        }
    }

    private static final long[] longKeys;

    private static final Integer[] intCache;

    // builds the key table from the packed string
    static {
        try {
            long mask = 1975184607467749404L;
            long[] keys = new long[2];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                keys[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (offset < length);
            longKeys = keys;
            intCache = new Integer[2];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // decodes an integer constant from the key table and caches it
    private static int decodeInt(int i, long l) {
        // Both arguments feed the index, so each call site's pair selects one slot of the table,
        // and the result is cached as a boxed Integer after its first use.
        int index = i ^ (int) (l & 0x7FFF) ^ 0x3155;
        if (intCache[index] == null)
            intCache[index] = (int) (longKeys[index] ^ l);
        return intCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
