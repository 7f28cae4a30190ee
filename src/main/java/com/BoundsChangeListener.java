/*
 * Sends every resize and every move of the watched component to the owning WindowBoundsBinding's
 * componentChanged, so both kinds of bounds change take the same path.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class BoundsChangeListener
extends ComponentAdapter {
    final WindowBoundsBinding owner;

    BoundsChangeListener(WindowBoundsBinding windowBoundsBinding) {
        this.owner = windowBoundsBinding;
    }

    @Override
    public void componentResized(ComponentEvent componentEvent) {
        this.owner.componentChanged();
    }

    @Override
    public void componentMoved(ComponentEvent componentEvent) {
        this.owner.componentChanged();
    }
}
