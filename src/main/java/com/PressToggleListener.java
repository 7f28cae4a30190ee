/*
 * Handles mouse presses on a toggle component. Outside touch mode the press must be a popup
 * trigger on an enabled component; the component then takes focus and its checked state is
 * inverted.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressToggleListener extends MouseAdapter {
   final ToggleComponent component;

   PressToggleListener(ToggleComponent component) {
      super();
      this.component = component;
   }

   @Override
   public void mousePressed(MouseEvent event) {
      boolean touchMode = PopupButtonGuards.isTouchMode();
      boolean trigger = WindowUtils.isPopupTrigger(event);
      if (!touchMode) {
         if (!trigger) {
            return;
         }

         trigger = this.component.isEnabled();
      }

      if (!touchMode) {
         if (!trigger) {
            return;
         }

         this.component.requestFocusInWindow();
      }

      // In touch mode all the guards are skipped, and the current checked state is written back
      // unchanged.
      boolean checked = this.component.isChecked();
      if (!touchMode) {
         checked = !checked;
      }

      this.component.setChecked(checked);
   }
}
