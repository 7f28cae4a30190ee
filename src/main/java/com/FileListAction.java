/*
 * Responds to an action by listing the files in a fixed directory and offering them to the user.
 * When no token is current and the listing is null or empty, it only sends a notification to the
 * toggle button with the prepared message. Otherwise it sorts the files by name and opens a popup
 * list through the browser. It sends the same notification after the popup when a token is
 * current.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;

class FileListAction implements ActionListener {
   final File dir;
   final AlphaToggleButton resultReceiver;
   final FileBrowser browser;
   /**
    * Built once by the static initializer below and shared by every instance.
    */
   private static final String message;

   FileListAction(FileBrowser browser, File dir, AlphaToggleButton resultReceiver) {
      this.browser = browser;
      this.dir = dir;
      this.resultReceiver = resultReceiver;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      String token = FileListActionGuards.current();
      File[] files = this.dir.listFiles();
      // File.listFiles returns null when the path is not a directory or cannot be read.
      if(token == null && files == null) {
         BalloonTipManager.notifyResult(this.resultReceiver, null, message);
      } else {
         if(token == null && files.length <= 0) {
            BalloonTipManager.notifyResult(this.resultReceiver, null, message);
            return;
         }

         // Sorting happens in place before the popup, so the popup gets the files in comparator
         // order.
         Arrays.sort(files, new FileNameComparator());
         FileBrowser.invokeShowPopupList(this.browser, files, this.resultReceiver);
         // With no current token the popup alone is the result; otherwise the notification follows
         // it.
         if(token == null) {
            return;
         }

         BalloonTipManager.notifyResult(this.resultReceiver, null, message);
      }

   }

   static {
      // Decodes the message text; at least the first character is always decoded.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      do {
         int mask;
         // The mask repeats every seven characters, chosen by position.
         switch(index % 7) {
         case 0:
            mask = 19;
            break;
         case 1:
            mask = 68;
            break;
         case 2:
            mask = 40;
            break;
         case 3:
            mask = 126;
            break;
         case 4:
            mask = 96;
            break;
         case 5:
            mask = 20;
            break;
         default:
            mask = 39;
         }

         chars[index] = (char)(chars[index] ^ (93 ^ mask));
         ++index;
      } while(index < length);

      // Interning means every use of the message shares one String instance.
      message = (new String(chars)).intern();
   }
}
