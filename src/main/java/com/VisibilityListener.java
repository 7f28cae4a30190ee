/*
 * Hides the owner's popup on every property change it receives, whatever the property or its new
 * value.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class VisibilityListener implements PropertyChangeListener {
   final ComponentSource owner;

   VisibilityListener(ComponentSource owner) {
      this.owner = owner;
   }

   @Override
   public void propertyChange(PropertyChangeEvent event) {
      ComponentSource.getPopup(this.owner).setVisible(false);
   }
}
