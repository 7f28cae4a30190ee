package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickHandler extends MouseAdapter {
   /** Run the owner's action on a double click when guarded, otherwise on any click. */
   @Override
   public void mouseClicked(final MouseEvent e) {
      boolean guarded = ClickablePanel.isGuarded();
      int clickCount = e.getClickCount();

      if (guarded) {
         if (clickCount != 2)
            return;
         clickCount = owner.isEnabled() ? 1 : 0;
      }

      if (clickCount == 0)
         return;

      owner.performAction();
      owner.finishAction();
   }
   
   ClickHandler(ClickablePanel panel) {
      owner = panel;
   }
   final ClickablePanel owner;
   }
