/*
 * Repaints the host's component on both focus gain and focus loss and ignores the event's details.
 */
package com;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusRepainter implements FocusListener {
   final RefreshingComponentOwner host;

   FocusRepainter(RefreshingComponentOwner host) {
      this.host=host;
   }

   @Override
   public void focusLost(FocusEvent e) {
      RefreshingComponentOwner.getComponent(host).repaint();
   }

   @Override
   public void focusGained(FocusEvent e) {
      RefreshingComponentOwner.getComponent(host).repaint();
   }
}
