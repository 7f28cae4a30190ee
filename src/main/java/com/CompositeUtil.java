package com;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

/** Makes the composites the filters draw their results with. */
public final class CompositeUtil {

    /** Rule: source colours are added to the destination ({@link BlendRaster}). */
    public static final int ADD = 1;

    private CompositeUtil() {
    }

    /** A composite of the given rule with the extra alpha; other rules than ADD draw source over. */
    public static Composite createComposite(int rule, float alpha) {
        if (rule != ADD) {
            return AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
        }
        return new Composite() {
            @Override
            public CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
                return new BlendRaster(alpha, srcColorModel, dstColorModel);
            }
        };
    }
}
