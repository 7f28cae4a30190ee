package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter extends ComponentAdapter
{
    final Button2 owner;
    
    ResizeAdapter(final Button2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void componentResized(final ComponentEvent componentEvent) {
        this.owner.updateLayout();
    }
}
