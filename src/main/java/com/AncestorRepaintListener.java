/*
 * Disposes the balloon tip when an ancestor of the watched component is removed or moved, instead
 * of making it follow the new position.
 */
package com;

import javax.swing.event.AncestorEvent;

class AncestorRepaintListener extends AncestorListenerAdapter {
   final BalloonTip target;

   AncestorRepaintListener(BalloonTip target) {
      super();
      this.target = target;
   }

   @Override
   public void ancestorRemoved(AncestorEvent event) {
      this.target.dispose();
   }

   @Override
   public void ancestorMoved(AncestorEvent event) {
      this.target.dispose();
   }
}
