/*
 * Tracks the mouse over a component by setting the owner's hovered flag on enter and clearing it
 * on exit, then repainting the component that HoverOwner returns for each case.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverListener extends MouseAdapter {
   final HoverOwner owner;

   HoverListener(HoverOwner owner) {
      this.owner = owner;
   }

   public void mouseEntered(MouseEvent e) {
      this.owner.hovered = true;
      HoverOwner.enteredTargetOf(this.owner).repaint();
   }

   public void mouseExited(MouseEvent e) {
      this.owner.hovered = false;
      HoverOwner.exitedTargetOf(this.owner).repaint();
   }
}
