/*
 * When an action fires, removes its single file from the owner's recentFiles and only then calls
 * the owner's refresh.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class RecentFileRemover implements ActionListener {
   final File file;
   final FileField owner;

   RecentFileRemover(FileField owner, File file) {
      this.owner=owner;
      this.file=file;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.recentFiles.remove(file);
      owner.refresh();
   }
}
