/*
 * Composite whose createContext hands the inherited alpha and both colour models to a
 * BlendContext, which does the pixel work; hints go unused.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class AlphaMixComposite extends ExtraAlphaComposite {
    public AlphaMixComposite (float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext (ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new BlendContext(this.alpha, srcColorModel, dstColorModel);
    }
}
