package com;

import java.awt.CompositeContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Mask composition: the source's alpha, scaled by the extra alpha (0..255), masks the destination;
 * the destination keeps its colour and its alpha is multiplied by the mask.
 */
class MaskCompositeContext implements CompositeContext {

    private final int alpha;

    MaskCompositeContext(int alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
        this.alpha = alpha;
    }

    @Override
    public void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
        int width = Math.min(src.getWidth(), dstIn.getWidth());
        int height = Math.min(src.getHeight(), dstIn.getHeight());
        int[] srcPixels = null;
        int[] dstPixels = null;
        for (int y = 0; y < height; y++) {
            srcPixels = src.getPixels(src.getMinX(), src.getMinY() + y, width, 1, srcPixels);
            dstPixels = dstIn.getPixels(dstIn.getMinX(), dstIn.getMinY() + y, width, 1, dstPixels);
            for (int i = 3; i < dstPixels.length; i += 4) {
                dstPixels[i] = dstPixels[i] * srcPixels[i] * alpha / (255 * 255);
            }
            dstOut.setPixels(dstOut.getMinX(), dstOut.getMinY() + y, width, 1, dstPixels);
        }
    }

    @Override
    public void dispose() {
    }
}
