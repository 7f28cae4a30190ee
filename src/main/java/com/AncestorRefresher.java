/*
 * Swing ancestor listener that, whenever the component gains an ancestor, makes the held
 * RenameFileAction refresh itself with its owner.
 */
package com;

import javax.swing.event.AncestorEvent;

class AncestorRefresher extends AncestorListenerAdapter {
   final RenameFileAction refresher;

   AncestorRefresher(RenameFileAction action) {
      this.refresher = action;
   }

   @Override
   public void ancestorAdded(AncestorEvent event) {
      this.refresher.refreshWith(RenameFileAction.ownerOf(this.refresher));
   }
}
