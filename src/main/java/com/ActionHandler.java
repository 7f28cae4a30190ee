package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Pass on the converted content of the current controller unless it is busy. */
class ActionHandler implements ActionListener {
   public void actionPerformed(ActionEvent evt) {
      int[] state = FileTarget.getFlags();
      TargetModel controller = FileTarget.getModel(owner);

      if ((state == null) && controller.isLocked()) {
         return;
      }

      DescriptorClipboard.apply(XStreamUtil.toXml(controller.getContent()));
   }

   ActionHandler(FileTarget target) {
      owner = target;
   }

   final FileTarget owner;
}
