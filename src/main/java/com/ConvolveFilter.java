package com;

/**
 * The chrome transfer of {@link StrengthFilter}: each colour channel v (0..1) becomes
 * 1 - exp(-(v + strength * sin(2 pi ratio v))).
 */
class ConvolveFilter extends PixelTransformFilter {

    private final int[] table = new int[256];

    ConvolveFilter(StrengthFilter owner) {
        float strength = StrengthFilter.strengthOf(owner);
        float ratio = StrengthFilter.ratioOf(owner);
        for (int i = 0; i < 256; i++) {
            float v = i / 255f;
            v += strength * (float) Math.sin(v * 2 * Math.PI * ratio);
            table[i] = ColorClamp.clamp((int) (255 * (1 - Math.exp(-v))));
        }
    }

    @Override
    public int transformPixel(int x, int y, int rgb) {
        return rgb & 0xff000000 | table[(rgb >> 16) & 0xff] << 16 | table[(rgb >> 8) & 0xff] << 8 | table[rgb & 0xff];
    }
}
