package com;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusRepainter implements FocusListener {
   final Owner host;

   FocusRepainter(Owner host) {
      this.host=host;
   }

   @Override
   public void focusLost(FocusEvent e) {
      Owner.getComponent(host).repaint();
   }

   @Override
   public void focusGained(FocusEvent e) {
      Owner.getComponent(host).repaint();
   }
}
