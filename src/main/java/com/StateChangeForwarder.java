package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeForwarder implements ChangeListener
{
    final SliderBinding owner;
    
    StateChangeForwarder(final SliderBinding owner) {
        this.owner = owner;
    }
    
    @Override
    public void stateChanged(final ChangeEvent changeEvent) {
        this.owner.refresh();
    }
}
