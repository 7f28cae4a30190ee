/*
 * Image filter that blends a source into a destination, using a mask's alpha as the per-pixel
 * weight. filter prepares the destination image and calls the static blendRaster, which works row
 * by row. For each pixel it mixes the source and destination samples by the mask's alpha and
 * writes each finished row back. A null flags array from GuardedPixelFilter cuts both methods
 * short.
 */
package com;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public class AlphaCompositeFilter extends GuardedPixelFilter {
    private BufferedImage source;
    private BufferedImage mask;

    public AlphaCompositeFilter() {
    }

    public AlphaCompositeFilter(BufferedImage mask, BufferedImage src) {
        this.mask = mask;
        source = src;
    }

    public void setSourceImage(BufferedImage src) {
        source = src;
    }

    public BufferedImage getSourceImage() {
        return source;
    }

    public void setMaskImage(BufferedImage mask) {
        this.mask = mask;
    }

    public BufferedImage getMaskImage() {
        return mask;
    }

    /**
     * The three rasters are read over the source raster's bounds, so the mask and destination must
     * cover at least that area.
     */
    public static void blendRaster(Raster srcRaster, WritableRaster dstRaster, Raster maskRaster) {
        int minX = srcRaster.getMinX();
        int minY = srcRaster.getMinY();
        int width = srcRaster.getWidth();
        String[] flags = GuardedPixelFilter.flags();
        int height = srcRaster.getHeight();
        // Each pixel is read as four consecutive samples taken as red, green, blue and alpha, so
        // all three rasters must have four bands.
        int numComponents = 4;

        int[] inPixels = null;
        int[] maskPixels = null;
        int[] outPixels = null;
        // A single scan line is fetched per row. The three arrays are reused from row to row, so
        // only the first getPixels call allocates them.
        for(int row = 0; row < height; row++, minY++) {
            inPixels = srcRaster.getPixels(minX, minY, width, 1, inPixels);
            maskPixels = maskRaster.getPixels(minX, minY, width, 1, maskPixels);
            outPixels = dstRaster.getPixels(minX, minY, width, 1, outPixels);
            int index = minX;
            for(int col = 0; col < width; col++) {
                int rs = inPixels[index];
                int gs = inPixels[index + 1];
                int bs = inPixels[index + 2];
                int as = inPixels[index + 3];
                int rd = outPixels[index];
                int gd = outPixels[index + 1];
                int bd = outPixels[index + 2];
                int ad = outPixels[index + 3];
                // The mask's alpha channel becomes a weight from 0 to 1. At 255 the source
                // replaces the destination, and at 0 the destination is unchanged. At 128 the
                // weight is about 0.502, so a source red of 200 over a destination red of 100
                // gives 150.2, which the int cast truncates to 150.
                float m = maskPixels[index + 3] / 255.0f;
                outPixels[index] = (int) (rs * m + rd * (1 - m));
                outPixels[index + 1] = (int) (gs * m + gd * (1 - m));
                outPixels[index + 2] = (int) (bs * m + bd * (1 - m));
                outPixels[index + 3] = (int) (as * m + ad * (1 - m));
                index += numComponents;
                // A null flags array ends the method after the first pixel, before that row is
                // written back.
                if(flags == null)
                    return;
            }
            // Blended values reach the destination raster only here, once per completed row.
            dstRaster.setPixels(minX, minY, width, 1, outPixels);
            if(flags == null)
                return;
        }
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        String[] flags = GuardedPixelFilter.flags();
        int type = src.getType();
        WritableRaster srcRaster = src.getRaster();

        // A destination is created only when flags are present and the caller passed none.
        if(flags != null)
            if(dst == null)
                dst = createCompatibleDestImage(src, null);

        WritableRaster dstRaster = dst.getRaster();

        // A null flags array returns the stored source image, not the destination.
        if(flags == null)
            return source;

        // Blending runs only when both a source and a mask are set. Otherwise dst comes back
        // without being blended.
        if(source != null)
            if(mask != null)
                blendRaster(src.getRaster(), dst.getRaster(), mask.getRaster());

        return dst;
    }

    @Override
    public String toString() {
        return description;
    }

    /**
     * Set once in the static block by an XOR pass over a character array. Each char is combined
     * with 50 and with one of seven constants, chosen by its position modulo 7.
     */
    private static final String description;

    static {
        char[] c = "".toCharArray();
        for (int i = 0, l = c.length, k = 50; l > 1 ? i < l : i == 0; i++)
            c[i] = (char) (c[i] ^ (k ^
                    (i % 7 == 0 ? 59 : (i % 7 == 1 ? 45 : (i % 7 == 2 ? 52 : (i % 7 == 3 ? 36 : (i % 7 == 4 ? 121 : (i % 7 == 5 ? 80 : 40))))))));
        description = new String(c).intern();
    }
}
