/*
 * Forwards only window-closing events to a WindowEventListener, while the other WindowAdapter
 * callbacks stay as empty no-ops.
 */
package com;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {
   
   final WindowEventListener handler;
   
   WindowCloseAdapter(WindowEventListener handler) {
      this.handler = handler;
   }
   
   @Override
   public void windowClosing(WindowEvent e){
      handler.onWindowEvent(e);
   }
}
