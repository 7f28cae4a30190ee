package com;

/** Gives the bounds, relative to an anchor component, at which a component is placed next to it. */
public interface BoundsProvider {
    Object getBounds();

    default Object getValue() {
        return getBounds();
    }
}
