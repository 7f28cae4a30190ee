package com;

import java.awt.image.ColorModel;

/** Difference blend: each colour channel becomes |source - destination|, mixed in by the source alpha. */
class DifferenceCompositeContext extends AbstractBlendContext {

    DifferenceCompositeContext(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
        super(alpha, srcColorModel, dstColorModel);
    }

    @Override
    public void blendRow(int[] src, int[] dst, float alpha) {
        for (int i = 0; i < src.length; i += 4) {
            float a = alpha * src[i + 3] / 255f;
            for (int c = 0; c < 3; c++) {
                dst[i + c] = (int) (Math.abs(src[i + c] - dst[i + c]) * a + dst[i + c] * (1f - a));
            }
            dst[i + 3] = (int) (src[i + 3] * alpha + dst[i + 3] * (1f - a));
        }
    }
}
