/*
 * Property listener that refreshes its owner on every change, whatever the property or values.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshOnPropertyChange implements PropertyChangeListener {

    @Override
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {

        owner.refresh();
    }

    RefreshOnPropertyChange(final RefreshingComponentOwner owner) {
        this.owner = owner;
    }

    final RefreshingComponentOwner owner;
}
