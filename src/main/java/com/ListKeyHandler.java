/*
 * Activates the selected list entries when a released key matches the list binding, with
 * StateFlags.getMode() choosing between two paths.
 */
package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class ListKeyHandler extends KeyAdapter {
   final ListComponent list;

   protected ListKeyHandler(ListComponent list) {
      this.list = list;
   }

   @Override
   public void keyReleased(KeyEvent event) {
      String mode = StateFlags.getMode();
      // Set to 1 when the event matches KeyBindings.listKey; the variable is later reused for the
      // selected index and then for the enabled flag.
      int state = KeyBindings.listKey.matches(event) ? 1 : 0;
      // With a mode set, activation needs a matching key, a selection (index not -1) and an
      // enabled list.
      if (mode != null) {
         if (state == 0) {
            return;
         }

         state = this.list.getSelectedIndex();
      }

      ListComponent target;
      check: {
         if (mode != null) {
            if (state == -1) {
               return;
            }

            target = this.list;
            if (mode == null) {
               break check;
            }

            state = target.isEnabled() ? 1 : 0;
         }

         if (state == 0) {
            return;
         }

         target = this.list;
      }

      int[] selected = target.getSelectedIndices();
      int count = selected.length;
      int pos = 0;

      // With a mode set, every selected index is activated; without one, only the first is, and
      // nothing is activated when the selection is empty.
      while (pos < count) {
         this.list.activateIndex(selected[pos]);
         ++pos;
         if (mode == null) {
            break;
         }
      }
   }
}
