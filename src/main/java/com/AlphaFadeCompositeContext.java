package com;

import java.awt.image.ColorModel;

/** Fade: the destination fades out where the source is opaque (its alpha is cut by the source alpha). */
class AlphaFadeCompositeContext extends AbstractBlendContext {

    AlphaFadeCompositeContext(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
        super(alpha, srcColorModel, dstColorModel);
    }

    @Override
    public void blendRow(int[] src, int[] dst, float alpha) {
        for (int i = 0; i < src.length; i += 4) {
            float a = alpha * src[i + 3] / 255f;
            dst[i + 3] = (int) (dst[i + 3] * (1f - a));
        }
    }
}
