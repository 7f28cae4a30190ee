/*
 * Composite whose createContext builds a new FloatAlphaCompositeContext on each call, from the
 * inherited alpha and the given source and destination color models.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class FloatAlphaComposite extends ExtraAlphaComposite {

    public FloatAlphaComposite(float alpha) {
        super(alpha);
    }

    @Override
    public CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
        return new FloatAlphaCompositeContext(alpha, srcColorModel, dstColorModel);
    }
}
