/*
 * Forwards mouse presses to the progress panel's press handling unless the panel is locked.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Processor for mousePressed events. */
class PressHandler extends MouseAdapter {
   @Override
   public void mousePressed(MouseEvent e) {

      // A locked host ignores the press, but only while BoundsOwner's flags are null.
      if ((BoundsOwner.getFlags() == null) && host.locked) {
         return;
      }

      host.handlePress();
   }
   
   PressHandler(ProgressPanel panel) {
      host = panel;
   }
   final ProgressPanel host;
}
