/*
 * Composite that gives Java2D a DifferenceCompositeContext made from the inherited alpha and the
 * two colour models, ignoring the rendering hints.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class DifferenceComposite extends ExtraAlphaComposite {
    public DifferenceComposite (float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext (ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new DifferenceCompositeContext(this.alpha, srcColorModel, dstColorModel);
    }
}
