/*
 * Composite that carries one extra alpha value, stored by the parent constructor, and renders
 * through DarkenCompositeContext2.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class ConstantAlphaComposite extends ExtraAlphaComposite
{
    public ConstantAlphaComposite(final float extraAlpha) {
        super(extraAlpha);
    }
    
    @Override
    public CompositeContext createContext(final ColorModel colorModel, final ColorModel colorModel2, final RenderingHints renderingHints) {
        // Each call builds a new context from the stored alpha and both color models; the
        // rendering hints are ignored.
        return new DarkenCompositeContext2(this.alpha, colorModel, colorModel2);
    }
}
