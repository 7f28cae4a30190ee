package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Fires the button's action listener and selects the button in its panel
 * when the mouse is pressed.
 */
class ActionMouseHandler extends MouseAdapter {
   @Override
   public void mousePressed(MouseEvent e) {
      int[] state = IconTextButton.getState();
      ActionListener listener = owner.getActionListener();

      if (state == null) {
         if (((listener != null))) {
            listener.actionPerformed(new ActionEvent(e.getSource(), 0
               , ActionMouseHandler.actionCommand));
         }

         panel.selectIndex(panel.getComponentZOrder(owner));
      }
   }

   /** Remember the panel and the button it holds. */
   ActionMouseHandler(RadialContainer container, IconTextButton button) {
      panel = container;
      owner = button;
   }

   final RadialContainer panel;

   final IconTextButton owner;

   private static final String actionCommand;

   static {
      char data[] = "".toCharArray();
      int i = 0;

      // Decode in place; the first character is always processed.
      do {
         data[i] ^= (121 ^ (((i % 7) == 0) ? 0x3b
            : (((i % 7) == 1) ? 0x45 : (((i % 7) == 2) ? 5 : (((i % 7) == 3) ? 0x6f : (((i
               % 7) == 4) ? 0x67 : (((i % 7) == 5) ? 73 : 35)))))));
         i++;
      } while (i < data.length);

      actionCommand = new String(data).intern();
   }
}
