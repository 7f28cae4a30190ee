package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class AlphaBlendComposite2 extends ExtraAlphaComposite {
    public AlphaBlendComposite2 (float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext (ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new DifferenceCompositeContext(this.alpha, srcColorModel, dstColorModel);
    }
}
