package com;

/** A base for the parts of a scroll pane that paint through a component delegate. */
public abstract class ScrollPaneBase {
    protected final ComponentDelegate delegate;

    protected ScrollPaneBase(ComponentDelegate delegate) {
        this.delegate = delegate;
    }
}
