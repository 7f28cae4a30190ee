package com;

import java.awt.image.ColorModel;

/** Alpha scale: the destination alpha is scaled by the source alpha (the source acts as a mask). */
class AlphaScaleCompositeContext extends AbstractBlendContext {

    AlphaScaleCompositeContext(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
        super(alpha, srcColorModel, dstColorModel);
    }

    @Override
    public void blendRow(int[] src, int[] dst, float alpha) {
        for (int i = 0; i < src.length; i += 4) {
            float a = alpha * src[i + 3] / 255f;
            dst[i + 3] = (int) (dst[i + 3] * a);
        }
    }
}
