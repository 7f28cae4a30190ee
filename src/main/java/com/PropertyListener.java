/*
 * Sends every property change event, whatever property it names, to the owner's refreshState.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyListener implements PropertyChangeListener {
    final BaseUI owner;

    PropertyListener(BaseUI baseUI) {
        this.owner = baseUI;
    }

    @Override
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        this.owner.refreshState();
    }
}
