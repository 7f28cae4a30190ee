/*
 * Calls the owner's trigger on a mouse press. In mode 0 the owner need only be enabled; in any
 * other mode it must be enabled and the right button pressed.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ClickAdapter extends MouseAdapter {
    final ClickTarget owner;

    ClickAdapter(ClickTarget owner) {
      this.owner = owner;
   }

   public void mousePressed(MouseEvent event) {
      int mode = ClickTarget.getMode();
      boolean enabled = this.owner.isEnabled();
      if (mode != 0) {
         if (! enabled) {
            return;
         }
         enabled = SwingUtilities.isRightMouseButton(event);
      }

      if (enabled) {
         this.owner.trigger();
      }

   }
}
