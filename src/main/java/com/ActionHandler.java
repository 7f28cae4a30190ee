package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Pass on the converted content of the current controller unless it is busy. */
class ActionHandler implements ActionListener {
   public void actionPerformed(ActionEvent evt) {
      int[] state = FileTarget.getState();
      Controller controller = FileTarget.controllerOf(owner);

      if ((state == null) && controller.isBusy()) {
         return;
      }

      GraphicsConfigs.apply(ValueConverter.convert(controller.getContent()));
   }

   ActionHandler(FileTarget target) {
      owner = target;
   }

   final FileTarget owner;
}
