package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder implements PropertyChangeListener {
   final StyledButton target;
   final Owner2 owner;

   PropertyChangeForwarder(Owner2 owner, StyledButton target) {
      this.owner = owner;
      this.target = target;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      if (Owner2.watchedProperties().contains(evt.getPropertyName())) {
         Owner2.apply(this.owner, this.target, Owner2.currentValue(this.owner));
      }

   }
}
