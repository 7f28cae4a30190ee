package com;

/** Scales the alpha of every pixel by the opacity (results above 255 are clamped). */
public class OpacityFilter extends PixelTransformFilter {

    private final float opacity;

    public OpacityFilter(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public int transformPixel(int x, int y, int rgb) {
        return ColorClamp.clamp((int) ((rgb >>> 24) * opacity)) << 24 | rgb & 0xffffff;
    }
}
