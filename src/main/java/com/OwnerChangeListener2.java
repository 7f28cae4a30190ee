package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerChangeListener2 implements PropertyChangeListener {
  final PropertyOwner owner;

  OwnerChangeListener2(PropertyOwner owner) {
    this.owner = owner;
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    owner.refresh();
  }
}
