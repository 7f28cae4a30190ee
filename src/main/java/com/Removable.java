package com;

/**
 * A listener of a component host: it hears when the host is hidden or leaves its parent.
 */
public abstract class Removable {
    public void onComponentHidden(ComponentHost source) {
    }

    public void onComponentRemoved(ComponentHost source) {
    }
}
