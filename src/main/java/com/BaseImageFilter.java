package com;

import java.awt.image.BufferedImage;

/**
 * Zoom blur: each pixel becomes the mean of the source along the line from it towards the image
 * centre, over the fraction {@link #zoom} of that distance.
 */
public abstract class BaseImageFilter extends AbstractPixelImageOp {

    protected float zoom = 0.5f;

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (dst == null) {
            dst = createCompatibleDestImage(src, null);
        }
        int[] in = getPixels(src, 0, 0, width, height, null);
        int[] out = new int[width * height];
        float cx = width / 2f;
        float cy = height / 2f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = (cx - x) * zoom;
                float dy = (cy - y) * zoom;
                int steps = Math.max(1, (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy))));
                int a = 0, r = 0, g = 0, b = 0;
                for (int i = 0; i < steps; i++) {
                    int sx = Math.min(width - 1, Math.max(0, Math.round(x + dx * i / steps)));
                    int sy = Math.min(height - 1, Math.max(0, Math.round(y + dy * i / steps)));
                    int p = in[sy * width + sx];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[y * width + x] = (a / steps) << 24 | (r / steps) << 16 | (g / steps) << 8 | b / steps;
            }
        }
        setPixels(dst, 0, 0, width, height, out);
        return dst;
    }
}
