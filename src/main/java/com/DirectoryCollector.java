/*
 * Drop handler for a PathField that maps a dropped file to a directory and, when a current path
 * exists, adds that directory to the field if the field's filter accepts it.
 */
package com;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

class DirectoryCollector extends FileDropHandler {
   final PathField owner;

   DirectoryCollector(PathField owner) {
      this.owner = owner;
   }

   @Override
   public boolean allowsDirectories() {
      // Directories are offered only while the owning field is in directory mode.
      return this.owner.directoryMode;
   }

   @Override
   public boolean handleFiles(List files) {
      FileFilter filter = this.owner.getFilter();
      String path = PathField.currentPath();

      for (Object item : files) {
         File file = (File)item;
         File directory;
         // With a current path, a dropped directory is used as is and a plain file maps to its
         // parent; without one, the parent is taken.
         if (path != null) {
            directory = file.isDirectory() ? file : file.getParentFile();
         } else {
            directory = file.getParentFile();
         }

         if (path != null) {
            if (filter != null && !filter.accept(directory)) {
               continue;
            }

            this.owner.addFile(directory);
         }

         // Returns after the first file the filter does not skip, so at most one directory is
         // added per drop; an empty list, or every file rejected, gives false.
         return true;
      }

      return false;
   }
}
