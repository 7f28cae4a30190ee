/*
 * Passes every key event it receives to the TabPanel's closeSelected call and ignores the event's
 * details.
 */
package com;

import java.awt.event.KeyEvent;

class CloseTabKeyHandler implements KeyHandler {
   final TabPanel command;

   CloseTabKeyHandler(TabPanel command) {
      this.command=command;
   }

   @Override
   public void onKey(KeyEvent e) {
      command.closeSelected();
   }
}
