/*
 * Separable Gaussian blur over packed ARGB pixels. setRadius builds a one-row kernel, and filter
 * copies the source pixels into an int array. filter then runs convolveLine twice: each pass blurs
 * along rows and writes its output transposed, so the second pass, with width and height swapped,
 * blurs the original columns and restores the original layout. A non-null result from
 * AbstractPixelImageOp.getCachedStrings makes convolveLine return without writing and stops the
 * kernel loops after their first entry. Integer shifts and masks come from decodeConstant, whose
 * tables the static initializer fills before any method runs.
 */
package com;

import java.awt.image.BufferedImage;
import java.awt.image.Kernel;

public class GaussianBlurFilter extends AbstractPixelImageOp
{
    protected float radius;
    /**
     * Kept matching radius only by setRadius; assigning radius directly leaves this kernel stale.
     */
    protected Kernel kernel;
    private static final long[] keys;
    private static final Integer[] decodeCache;
    
    public GaussianBlurFilter() {
        this(2.0f);
    }
    
    public GaussianBlurFilter(final float radius) {
        this.setRadius(radius);
    }
    
    /**
     * Rebuilds the kernel on every call, so a radius change takes effect on the next filter.
     */
    public void setRadius(final float radius) {
        this.radius = radius;
        this.kernel = createGaussianKernel(radius);
    }
    
    public float getRadius() {
        return this.radius;
    }
    
    @Override
    public BufferedImage filter(final BufferedImage src, BufferedImage dst) {
        final String[] state = AbstractPixelImageOp.getCachedStrings();
        final int width = src.getWidth();
        final int height = src.getHeight();
        // A caller-supplied dst is overwritten in place and must be at least as large as src.
        if (state == null && dst == null) {
            dst = this.createCompatibleDestImage(src, null);
        }
        // The two buffers alternate roles: the first pass reads inPixels and fills outPixels, and
        // the second pass writes the result back into inPixels.
        final int[] inPixels = new int[width * height];
        final int[] outPixels = new int[width * height];
        src.getRGB(0, 0, width, height, inPixels, 0, width);
        // A radius of zero or less skips both passes, and the source pixels are copied to dst
        // unchanged.
        if (this.radius > 0.0f) {
            convolveLine(this.kernel, inPixels, outPixels, width, height, useAlpha, GaussianBlurFilter.CLAMP_EDGES);
            convolveLine(this.kernel, outPixels, inPixels, height, width, useAlpha, GaussianBlurFilter.CLAMP_EDGES);
        }
        dst.setRGB(0, 0, width, height, inPixels, 0, width);
        return dst;
    }
    
    /**
     * Reads each row at src[y * width + x] and writes the blurred pixel to dst[x * height + y],
     * because index starts at y and grows by height. For example, with width 4 and height 3, pixel
     * (2, 1) lands at 1 + 2 * 3 = 7. dst must therefore hold width * height entries, laid out
     * transposed.
     */
    public static void convolveLine(final Kernel kernel, final int[] src, final int[] dst, final int width, final int height, final boolean useAlpha, final int edgeMode) {
        final String[] state = AbstractPixelImageOp.getCachedStrings();
        final float[] matrix = kernel.getKernelData(null);
        final int cols = kernel.getWidth();
        // Half the kernel width, so the taps run from -cols2 to cols2 around x; the kernels from
        // createGaussianKernel have odd width 2r + 1.
        final int cols2 = cols / 2;
        if (state != null) {
            return;
        }
        for (int y = 0; y < height; ++y) {
            int index = y;
            final int row = y * width;
            for (int x = 0; x < width; ++x) {
                float r = 0.0f;
                float g = 0.0f;
                float b = 0.0f;
                float a = 0.0f;
                for (int col = -cols2; col <= cols2; ++col) {
                    final float f = matrix[cols2 + col];
                    // Zero weights, such as taps outside the radius, are skipped entirely.
                    if (f != 0.0f) {
                        int ix = x + col;
                        if (ix < 0) {
                            if (edgeMode == GaussianBlurFilter.CLAMP_EDGES) {
                                ix = 0;
                            }
                            else if (edgeMode == GaussianBlurFilter.WRAP_EDGES) {
                                // floorMod wraps from the other end of the row, so with width 4 an
                                // index of -1 becomes 3.
                                ix = Math.floorMod(ix, width);
                            }
                        }
                        else if (ix >= width) {
                            if (edgeMode == GaussianBlurFilter.CLAMP_EDGES) {
                                ix = width - 1;
                            }
                            else if (edgeMode == GaussianBlurFilter.WRAP_EDGES) {
                                ix = Math.floorMod(ix, width);
                            }
                        }
                        // Each channel is pulled out with a shift and mask and added, weighted by
                        // f, to its running float sum.
                        final int rgb = src[row + ix];
                        a += f * (rgb >> decodeConstant(26857, 705373954430749629L) & decodeConstant(6705, 1882377701407930722L));
                        r += f * (rgb >> decodeConstant(2814, 2400866963155233192L) & decodeConstant(9559, 4802532881827956226L));
                        g += f * (rgb >> decodeConstant(10486, 1390218484461669284L) & decodeConstant(9559, 4802532881827956226L));
                        b += f * (rgb & decodeConstant(9559, 4802532881827956226L));
                    }
                }
                // Sums are rounded to nearest by adding 0.5 before truncation. When useAlpha is
                // false, alpha is a fixed constant rather than the blurred value.
                final int ia = useAlpha ? ColorClamp.clamp((int)(a + 0.5)) : decodeConstant(9559, 4802532881827956226L);
                final int ir = ColorClamp.clamp((int)(r + 0.5));
                final int ig = ColorClamp.clamp((int)(g + 0.5));
                final int ib = ColorClamp.clamp((int)(b + 0.5));
                dst[index] = (ia << decodeConstant(11361, 3626671100152123185L) | ir << decodeConstant(29157, 7833370080731124402L) | ig << decodeConstant(12814, 5450116554555625823L) | ib);
                index += height;
            }
        }
    }
    
    /**
     * Builds a normalized one-dimensional Gaussian of width 2 * ceil(radius) + 1, with sigma set
     * to radius / 3. For radius 1.5, r is 2 and there are 5 taps; the taps at plus and minus 2
     * have distance 4, which exceeds 2.25, so they are zero. filter never convolves with a radius
     * of zero, whose sigma would be zero.
     */
    public static Kernel createGaussianKernel(final float radius) {
        final int r = (int)Math.ceil(radius);
        final String[] state = AbstractPixelImageOp.getCachedStrings();
        final int rows = r * 2 + 1;
        final float[] matrix = new float[rows];
        final float sigma = radius / 3.0f;
        final float sigma2 = 2.0f * sigma * sigma;
        // 6.2831855 is 2 pi as a float; this constant factor cancels anyway in the division by
        // total2 below.
        final float sigmaRoot = (float)Math.sqrt(6.2831855f * sigma);
        int index = 0;
        final float radius2 = radius * radius;
        float total2 = 0.0f;
        for (int row = -r; row <= r; ++row) {
            float distance = (float)(row * row);
            if (state == null && distance > radius2) {
                matrix[index] = 0.0f;
            }
            else {
                matrix[index] = (float)Math.exp(-distance / sigma2) / sigmaRoot;
            }
            total2 += matrix[index++];
            // When state is non-null, only the first entry is computed, and the rest of the array
            // stays zero.
            if (state != null) {
                break;
            }
        }
        // Dividing by the sum makes the weights add to 1, so blurring keeps overall brightness.
        for (int i = 0; i < rows; ++i) {
            matrix[i] /= total2;
            if (state != null) {
                break;
            }
        }
        // Declared rows wide and 1 tall, matching convolveLine, which reads only the kernel width.
        return new Kernel(rows, 1, matrix);
    }
    
    static {
        try {
            final long mask = 5113615349178364905L;
            final long[] values = new long[8];
            int count = 0;
            String source = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;
            while (true) {
                final byte[] bytes = source.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // The eight bytes are assembled big-endian, with byte 0 most significant, and
                // XORed with mask to give one key.
                values[count++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ mask;
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    // the packed keys continue in a second block
                    source = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            keys = values;
            decodeCache = new Integer[8];
        }
        catch (final Throwable t) {
            // Rethrows the original throwable unwrapped, so any failure here makes class
            // initialization fail.
            throw sneakyThrow(t);
        }
    }
    
    // Lazily decodes and caches an encoded integer constant.
    private static int decodeConstant(final int val, final long rng2) {
        // The slot comes from val XOR the low 15 bits of rng2 XOR a fixed value, and it must fall
        // in 0..7 because the cache has eight slots. The value returned is the key XOR rng2,
        // truncated to int.
        final int i = val ^ (int)(rng2 & 0x7FFFL) ^ 0x2351;
        if (GaussianBlurFilter.decodeCache[i] == null) {
            GaussianBlurFilter.decodeCache[i] = (int)(GaussianBlurFilter.keys[i] ^ rng2);
        }
        return GaussianBlurFilter.decodeCache[i];
    }
    
    /**
     * The unchecked cast to T lets a checked throwable escape undeclared. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
