package com;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Base of the filters that work on the whole image at once: the source's ARGB pixels go to
 * {@link #filterPixels}, whose result fills the destination.
 */
public abstract class PixelFilterBase extends AbstractPixelImageOp {

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (dst == null) {
            dst = createCompatibleDestImage(src, null);
        }
        int[] inPixels = getPixels(src, 0, 0, width, height, null);
        int[] outPixels = filterPixels(width, height, inPixels, new Rectangle(0, 0, width, height));
        setPixels(dst, 0, 0, width, height, outPixels);
        return dst;
    }

    protected abstract int[] filterPixels(int width, int height, int[] inPixels, Rectangle region);
}
