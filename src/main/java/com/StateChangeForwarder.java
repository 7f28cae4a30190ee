/*
 * Passes every ChangeEvent on as a call to componentChanged() on the owning ChangeListenerBinding;
 * the event itself is not forwarded.
 */
package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeForwarder implements ChangeListener
{
    final ChangeListenerBinding owner;
    
    StateChangeForwarder(final ChangeListenerBinding owner) {
        this.owner = owner;
    }
    
    @Override
    public void stateChanged(final ChangeEvent changeEvent) {
        this.owner.componentChanged();
    }
}
