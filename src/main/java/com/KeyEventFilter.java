/*
 * Forwards AWT events to HotkeyRegistry.handle. When SettingsHolder.getLookupStrings is non-null,
 * the event must pass each of these checks: hotkeys are enabled, it is an unconsumed KeyEvent, its
 * ID equals keyEventId, and HotkeyRegistry.accepts it.
 */
package com;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

class KeyEventFilter implements AWTEventListener {
       private static final long keyEventId;

       static {
              // Event ID that eventDispatched requires, built from two constants XORed together.
              keyEventId = 0x66c365bb6b3cdc1L ^ 0x286114eb6b3cc50L;
       }

       @Override
       public void eventDispatched(AWTEvent event) {
           String[] lookup = SettingsHolder.getLookupStrings();
           boolean accept = HotkeyRegistry.enabled;
           if (lookup != null) {
               if (!accept) {
                   return;
               }
               accept = event instanceof KeyEvent;
           }
           if (!accept) {
               return;
           }

           KeyEvent keyEvent = (KeyEvent) event;

           int state = keyEvent.isConsumed() ? 1 : 0;
           if (lookup != null) {
               if (state != 0) {
                   return;
               }
               state = keyEvent.getID();
               // Key events with any other ID are ignored.
               if (state != (int) keyEventId) {
                   return;
               }
               state = HotkeyRegistry.accepts(keyEvent) ? 1 : 0;
           }
           if (state == 0) {
               return;
           }
           HotkeyRegistry.handle(keyEvent);
       }
   }
