/*
 * Composite that hands every drawing operation a new MaskCompositeContext built from its alpha and
 * both color models.
 */
package com;

import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

/**
 * A <code>Composite</code> that creates mask composition contexts.
 *
 * @see MaskCompositeContext Mask composition context
 */
public final class TransparencyComposite implements Composite
{
    private int alpha;

    public TransparencyComposite(int alpha)
    {
        this.alpha = alpha;
    }

    @Override
    public CompositeContext createContext(ColorModel srcColorModel,
        ColorModel dstColorModel, RenderingHints hints)
    {
        return new MaskCompositeContext(
            alpha, srcColorModel, dstColorModel);
    }

    // Object state ///////////////////////////////////////////////////////////
    @Override
    public int hashCode()
    {
        // A constant hash keeps the contract with equals, which ignores alpha.
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        /*
         * All instances of this class are equal.
         */
        final String marker = MarkerState.getMarker();
        final boolean same = obj instanceof TransparencyComposite;
        // Both paths return the instanceof result, so equals is true for any TransparencyComposite
        // whatever its alpha, and false for null.
        if (marker == null && !same)
            return false;

        return same;
    }
}
