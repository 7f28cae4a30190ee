package com;

import java.awt.image.BufferedImage;

/**
 * Spreads the alpha of an image: each pixel takes the largest alpha within the radius, which is
 * then cut with a soft edge at the threshold (alpha t in 0..1 becomes a smooth step from
 * threshold - softness to threshold + softness). Colours stay.
 */
public class SpreadFilter extends AbstractPixelImageOp {

    private final float radius;
    private final float threshold;
    private final float softness;

    public SpreadFilter(float radius, float threshold, float softness) {
        this.radius = radius;
        this.threshold = threshold;
        this.softness = softness;
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (dst == null) {
            dst = createCompatibleDestImage(src, null);
        }
        int[] in = getPixels(src, 0, 0, width, height, null);
        int[] out = new int[in.length];
        int r = (int) Math.ceil(radius);
        float r2 = radius * radius;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int max = 0;
                for (int dy = -r; dy <= r; dy++) {
                    for (int dx = -r; dx <= r; dx++) {
                        int sx = x + dx, sy = y + dy;
                        if (dx * dx + dy * dy <= r2 && sx >= 0 && sy >= 0 && sx < width && sy < height) {
                            max = Math.max(max, in[sy * width + sx] >>> 24);
                        }
                    }
                }
                float t = (max / 255f - (threshold - softness)) / (2 * softness);
                t = MathClamp.clamp(t, 0f, 1f);
                int alpha = (int) (255 * t * t * (3 - 2 * t));
                out[y * width + x] = alpha << 24 | in[y * width + x] & 0xffffff;
            }
        }
        setPixels(dst, 0, 0, width, height, out);
        return dst;
    }
}
