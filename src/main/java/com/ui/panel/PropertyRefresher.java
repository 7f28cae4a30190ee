/*
 * On each property change, calls the owner's detach with the old value and then attach with the
 * new one, so detach always runs first.
 */
package com.ui.panel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRefresher implements PropertyChangeListener {
    final ViewPanel owner;

    PropertyRefresher(ViewPanel owner) {
        this.owner = owner;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        this.owner.detach(evt.getOldValue());
        this.owner.attach(evt.getNewValue());
    }
}
