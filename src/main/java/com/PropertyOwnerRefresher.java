/*
 * Forwards every property change event, whatever property it names, to the owner's refresh method
 * and ignores the event's contents.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyOwnerRefresher implements PropertyChangeListener {
  final PropertyOwner owner;

  PropertyOwnerRefresher(PropertyOwner owner) {
    this.owner = owner;
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    owner.refresh();
  }
}
