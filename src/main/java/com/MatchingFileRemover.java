/*
 * Drop handler that checks dropped files for supported image names and, through its FileTarget,
 * deletes the first one that matches.
 */
package com;

import java.io.File;
import java.util.List;

class MatchingFileRemover extends FileDropHandler {
   final FileTarget handler;

   MatchingFileRemover(FileTarget handler) {
      this.handler = handler;
   }

   @Override
   public boolean handleFiles(List files) {
      int[] codes = FileTarget.codes();
      if (codes == null && files == null) {
         return false;
      }

      for (Object item : files) {
         File file = (File)item;
         boolean supported = ImageUtils.isSupportedImage(file.getName());
         // When codes are present, the first file alone decides the result and nothing is deleted.
         if (codes != null) {
            return supported;
         }

         // Otherwise unsupported files are skipped and the first supported one is deleted, so at
         // most one delete happens per drop.
         if (supported) {
            this.handler.delete(file);
            return true;
         }
      }

      return false;
   }
}
