package com;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Base of the geometric filters: the destination covers the source bounds as grown by
 * {@link #transformBounds}, and each destination pixel takes the source colour, bilinearly sampled,
 * at the point that {@link #transformPoint} maps it back to. Points outside the source are transparent.
 */
public abstract class ImageTransform extends AbstractPixelImageOp {

    protected abstract void transformPoint(int x, int y, float[] out);

    protected void transformBounds(Rectangle r) {
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        Rectangle bounds = new Rectangle(0, 0, width, height);
        transformBounds(bounds);
        if (dst == null) {
            dst = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_ARGB);
        }
        int[] in = getPixels(src, 0, 0, width, height, null);
        int[] out = new int[bounds.width];
        float[] p = new float[2];
        for (int y = 0; y < bounds.height; y++) {
            for (int x = 0; x < bounds.width; x++) {
                transformPoint(bounds.x + x, bounds.y + y, p);
                out[x] = sample(in, width, height, p[0], p[1]);
            }
            setPixels(dst, 0, y, bounds.width, 1, out);
        }
        return dst;
    }

    private static int sample(int[] in, int width, int height, float fx, float fy) {
        int x0 = (int) Math.floor(fx);
        int y0 = (int) Math.floor(fy);
        float tx = fx - x0;
        float ty = fy - y0;
        int nw = pixel(in, width, height, x0, y0);
        int ne = pixel(in, width, height, x0 + 1, y0);
        int sw = pixel(in, width, height, x0, y0 + 1);
        int se = pixel(in, width, height, x0 + 1, y0 + 1);
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            float top = MathClamp.lerp(tx, (nw >>> shift) & 0xff, (ne >>> shift) & 0xff);
            float bottom = MathClamp.lerp(tx, (sw >>> shift) & 0xff, (se >>> shift) & 0xff);
            result |= ColorClamp.clamp((int) (MathClamp.lerp(ty, top, bottom) + 0.5f)) << shift;
        }
        return result;
    }

    private static int pixel(int[] in, int width, int height, int x, int y) {
        return x < 0 || y < 0 || x >= width || y >= height ? 0 : in[y * width + x];
    }
}
