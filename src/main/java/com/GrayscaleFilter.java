package com;

import java.awt.image.BufferedImage;

/** Turns an image grey: each pixel takes its luminance in all three channels; alpha stays. */
public final class GrayscaleFilter {

    private GrayscaleFilter() {
    }

    /** Filters src into dst (a new ARGB image when dst is null) and returns dst. */
    public static BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (dst == null) {
            dst = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        }
        int[] pixels = src.getRGB(0, 0, width, height, null, 0, width);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int l = (int) (0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff) + 0.5f);
            pixels[i] = p & 0xff000000 | l << 16 | l << 8 | l;
        }
        dst.setRGB(0, 0, width, height, pixels, 0, width);
        return dst;
    }
}
