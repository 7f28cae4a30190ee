/*
 * Relays every resize of the watched component to the owning BalloonTip so that it recomputes its
 * layout.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter extends ComponentAdapter
{
    final BalloonTip owner;
    
    ResizeAdapter(final BalloonTip owner) {
        this.owner = owner;
    }
    
    @Override
    public void componentResized(final ComponentEvent componentEvent) {
        this.owner.updateLayout();
    }
}
