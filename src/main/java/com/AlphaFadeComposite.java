/*
 * Composite whose createContext passes the stored alpha and both colour models to an
 * AlphaFadeCompositeContext; rendering hints are ignored.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class AlphaFadeComposite extends ExtraAlphaComposite {
    public AlphaFadeComposite (float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext (ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new AlphaFadeCompositeContext(this.alpha, srcColorModel, dstColorModel);
    }
}
