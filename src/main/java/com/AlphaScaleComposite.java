/*
 * Composite whose createContext builds an AlphaScaleCompositeContext from the inherited alpha and
 * both colour models; the rendering hints are not used.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class AlphaScaleComposite extends ExtraAlphaComposite {
    public AlphaScaleComposite (float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext (ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new AlphaScaleCompositeContext(this.alpha, srcColorModel, dstColorModel);
    }
}
