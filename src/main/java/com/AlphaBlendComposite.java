/*
 * An ExtraAlphaComposite whose contexts are ColorDodgeBlend instances built from its alpha and
 * both color models; rendering hints are ignored.
 */
package com;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class AlphaBlendComposite extends ExtraAlphaComposite
{

    public AlphaBlendComposite(float f)
    {
        super(f);
    }

    public CompositeContext createContext(ColorModel colormodel, ColorModel colormodel1, RenderingHints renderinghints)
    {
        return new ColorDodgeBlend(alpha, colormodel, colormodel1);
    }
}
