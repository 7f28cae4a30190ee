package com;

import java.awt.Dimension;

/**
 * Size helpers for layouts.
 */
public final class Styler {

    private Styler() {
    }

    /** @return the smaller width and the smaller height of the two sizes */
    public static Dimension minSize(Dimension first, Dimension second) {
        return new Dimension(Math.min(first.width, second.width), Math.min(first.height, second.height));
    }
}
