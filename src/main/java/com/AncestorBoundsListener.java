/*
 * Reapplies one fixed position and size to a component through its BoundsOwner whenever an
 * ancestor of that component moves. The coordinates and size are captured once at construction and
 * stay the same for the listener's lifetime.
 */
package com;

import java.awt.Component;

import javax.swing.event.AncestorEvent;

class AncestorBoundsListener extends AncestorListenerAdapter {
   final BoundsOwner updater;
   final Component component;
   final int positionX;
   final int positionY;
   final int boundsWidth;
   final int boundsHeight;

   AncestorBoundsListener(BoundsOwner updater, Component component, int positionX, int positionY, int boundsWidth, int boundsHeight) {
      super();
      this.updater = updater;
      this.component = component;
      this.positionX = positionX;
      this.positionY = positionY;
      this.boundsWidth = boundsWidth;
      this.boundsHeight = boundsHeight;
   }

   @Override
   public void ancestorMoved(AncestorEvent event) {
      // Only moves are handled here; additions and removals are left to AncestorListenerAdapter.
      this.updater.updateBounds(this.component, this.positionX, this.positionY, this.boundsWidth, this.boundsHeight);
   }
}
