package com;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Deiconify and bring forward the primary frame if it is showing; otherwise
 * stop listening.
 */
class ActivationListener extends WindowAdapter {
   /** @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent) */
   @Override
   public void windowActivated(WindowEvent event) {
      boolean normalMode = FrameSupport.getMode() == null;

      if (normalMode && primary.isShowing()) {
         primary.setExtendedState(Frame.NORMAL);
         primary.toFront();
         return;
      }

      Frame newFrame = (normalMode ? fallback : primary);
      newFrame.removeWindowListener(this);
   }

   /** Accept the fallback frame along with the one that is current. */
   ActivationListener(Frame frame, Frame frame1) {
      primary = frame;
      fallback = frame1;
   }

   /** Frame brought to the front when it is showing. */
   final Frame primary;

   /** Frame this listener is removed from when the primary frame is not showing. */
   final Frame fallback;
}
