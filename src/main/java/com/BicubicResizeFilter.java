/*
 * Image filter that resizes an image to a fixed width and height by drawing it through Java2D with
 * bicubic interpolation. The no-argument constructor gets its default size from decodeInt.
 * decodeInt reads the long key table built in the static block and caches each result. The static
 * block must finish before decodeInt is used, because it fills both the keys and the cache.
 */
package com;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

public class BicubicResizeFilter extends GuardedPixelFilter {
    /**
     * Target size of the output. filter draws the whole source stretched to exactly these
     * dimensions.
     */
    private int width;
    private int height;

    public BicubicResizeFilter() {
        // Both default dimensions are decoded at construction, so the static tables must already
        // be set up.
        this(decodeInt(19608, 8310446517117948266L), decodeInt(30524, 8589244937408686799L));
    }

    public BicubicResizeFilter(int w, int h) {
        width = w;
        height = h;
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        String[] flags = GuardedPixelFilter.flags();
        int srcW = src.getWidth();
        int srcH = src.getHeight();

        // A new destination takes the source's color model and premultiplication at the target
        // size. It is made only when flags are present and dst is null.
        if(flags != null) {
            if(dst == null) {
                ColorModel dstCM = src.getColorModel();
                dst = new BufferedImage(dstCM,
                                        dstCM.createCompatibleWritableRaster(width, height),
                                        dstCM.isAlphaPremultiplied(), null);
            }
        }

        // Drawing with a width and height scales the source to fill the target rectangle. The
        // bicubic hint chooses how the pixels are resampled.
        Graphics2D g = dst.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(src, 0, 0, width, height, null);
        // Releases the graphics context's resources. The destination image keeps what was drawn.
        g.dispose();

        return dst;
    }

    @Override
    public String toString() {
        return description;
    }

    private static final String description;
    private static final long[] keys;
    private static final Integer[] cache;
    static {
        try {
            String s = "";
            char[] c = s.toCharArray();
            for (int i = 0, l = c.length, k = 10; l > 1 ? i < l : i == 0; i++)
                c[i] = (char) (c[i] ^ (k ^
                        (i % 7 == 0 ? 88 : (i % 7 == 1 ? 28 : (i % 7 == 2 ? 92 : (i % 7 == 3 ? 98 : (i % 7 == 4 ? 28 : (i % 7 == 5 ? 25 : 109))))))));
            description = new String(c).intern();
            // Each 8-character slice of the key data becomes one long. The low byte of each
            // character's encoded byte is packed big-endian, and the result is XORed with k.
            long k = 387946350401585980L;
            long[] e = new long[2];
            String keyData = "";
            int i = 0, l = "".length(), j = 0;
            do {
                e[j++] = (((((long) (keyData.substring(i, i + 8).getBytes("") [0]) & 0xFFL) << 56L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [1]) & 0xFFL) << 48L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [2]) & 0xFFL) << 40L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [3]) & 0xFFL) << 32L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [4]) & 0xFFL) << 24L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [5]) & 0xFFL) << 16L) |
                        ((((long) (keyData.substring(i, i + 8).getBytes("") [6]) & 0xFFL) << 8L) |
                        (((long) (keyData.substring(i, i + 8).getBytes("") [7]) & 0xFFL)))))))))) ^ k;
                i += 8;
            } while (i < l);
            keys = e;
            // The cache has one slot per key entry, so decodeInt works only with indexes 0 and 1.
            cache = new Integer[2];
        }
        catch (Throwable t) {
            // Any failure, checked or not, is rethrown as it is and surfaces as an initialization
            // error of the class.
            throw sneakyThrow(t);
        }
    }

    // Decodes an int constant from the key table and caches the result.
    private static int decodeInt(int i, long k) {
        // The incoming index is mixed with the low 15 bits of k and a constant. The result must
        // land in 0..1, or the array access throws ArrayIndexOutOfBoundsException.
        i = i ^ (int) (k & 0x7FFF) ^ 0x5DF3;
        // The first call for an index computes and stores the boxed value. Later calls return the
        // stored one, even if a different k is passed.
        if (cache[i] == null)
            cache[i] = (int) (keys[i] ^ k);
        return cache[i];
    }

    /**
     * The cast to the type parameter is erased, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
