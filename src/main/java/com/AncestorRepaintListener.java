package com;

import javax.swing.event.AncestorEvent;

class AncestorRepaintListener extends AncestorListenerAdapter {
   final RenderResult target;

   AncestorRepaintListener(RenderResult target) {
      super();
      this.target = target;
   }

   @Override
   public void ancestorRemoved(AncestorEvent event) {
      this.target.dismiss();
   }

   @Override
   public void ancestorMoved(AncestorEvent event) {
      this.target.dismiss();
   }
}
