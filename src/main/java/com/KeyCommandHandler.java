package com;

import java.awt.event.KeyEvent;

class KeyCommandHandler implements KeyHandler {
   final TabPanel command;

   KeyCommandHandler(TabPanel command) {
      this.command=command;
   }

   @Override
   public void onKey(KeyEvent e) {
      command.closeSelected();
   }
}
