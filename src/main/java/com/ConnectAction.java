/*
 * When an action fires, takes a descriptor from DescriptorClipboard and applies it as a nine-patch
 * to the target's model, unless that model reports itself locked.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConnectAction implements ActionListener {
   final FileTarget target;

   ConnectAction(FileTarget target) {
      this.target=target;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      final int[] flags = FileTarget.getFlags();
      if (!FileTarget.getModel(target).isLocked()) {
         final String descriptor = DescriptorClipboard.getDescriptor();
         Object result = descriptor;
         // With null flags, a missing descriptor ends the action with no change, and otherwise the
         // descriptor text is parsed as XML into the patch.
         if (flags == null) {
            if (result == null) {
               return;
            }
            result = XStreamUtil.readXmlFromString(descriptor);
         }
         final NinePatchInfo patch = (NinePatchInfo) result;
         FileTarget.getModel(target).applyPatch(patch);
      }
   }
}
