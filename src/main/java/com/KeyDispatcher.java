package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Dispatch raw key events to a handler, optionally guarded by a filter.
 */
class KeyDispatcher extends KeyAdapter {
   /** Pass the key to the handler unless the filter rejects it. */
   @Override
   public void keyPressed(KeyEvent e) {
      if (((FrameSupport.getMode() != null) || (filter == null)) || filter.accepts(e)) {
         handler.onKey(e);
      }
   }

   /** Provide a filter that decides whether to send the key. */
   KeyDispatcher(KeyTarget keyFilter, KeyContext keyHandler) {
      filter = keyFilter;
      handler = keyHandler;
   }

   /** Accept the key if this test passes. */
   final KeyTarget filter;

   /** Handler for the keystroke. */
   final KeyContext handler;
}
