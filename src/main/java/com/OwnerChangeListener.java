/*
 * Property change listener that ignores the event's contents and calls refresh on the owner it was
 * built with, once for each change it receives.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerChangeListener implements PropertyChangeListener {
    final RefreshingComponentOwner owner;

    OwnerChangeListener(RefreshingComponentOwner owner) {
        this.owner = owner;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        owner.refresh();
    }
}
