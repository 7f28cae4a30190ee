/*
 * Forwards dictionary events to LanguageSupport. Session changes and refreshes rebuild the view,
 * while additions and removals push the paths listed from the changed batch. LanguageSupport is
 * changed only while isActive() is true.
 */
package com;

import java.util.Iterator;
import java.util.List;

class SyncListener implements DictionaryListener {
   @Override
   public void onSessionChanged(String first, String second) {
      this.refreshView();
   }

   @Override
   public void onItemAdded(LanguageDictionary batch) {
      this.updateFrom(batch);
   }

   @Override
   public void onItemRemoved(LanguageDictionary batch) {
      this.updateFrom(batch);
   }

   @Override
   public void onRefresh() {
      this.refreshView();
   }

   /**
    * A snapshot is taken only when something has already been processed, and always before
    * refresh.
    */
   private void refreshView() {
      if (LanguageSupport.isActive()) {
         if (LanguageSupport.processed.size() > 0) {
            LanguageSupport.snapshot();
         }

         LanguageSupport.refresh();
      }
   }

   private void updateFrom(LanguageDictionary batch) {
      boolean active = LanguageSupport.isActive();
      // Paths are listed before the active check, so listPaths runs for every batch.
      List paths = NodeTextUtils.listPaths(batch);
      if (active) {
         // Each path goes to regNext in list order before updatePaths receives the full list.
         if (LanguageSupport.processed.size() > 0) {
            Iterator iterator = paths.iterator();
            while (iterator.hasNext()) {
               LanguageSupport.regNext((String) iterator.next());
            }
         }

         LanguageSupport.updatePaths(paths);
      }
   }
}
