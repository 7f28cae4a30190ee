/*
 * Reapplies the owner's current value to the target button whenever a property change names one of
 * OverlayPanel's watched properties.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder implements PropertyChangeListener {
   final StyledButton target;
   final OverlayPanel owner;

   PropertyChangeForwarder(OverlayPanel owner, StyledButton target) {
      this.owner = owner;
      this.target = target;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      // Changes to any other property are ignored.
      if (OverlayPanel.watchedProperties().contains(evt.getPropertyName())) {
         OverlayPanel.apply(this.owner, this.target, OverlayPanel.currentValue(this.owner));
      }

   }
}
