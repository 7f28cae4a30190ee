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

   private void refreshView() {
      if (ComponentRegistry.isActive()) {
         if (ComponentRegistry.processed.size() > 0) {
            ComponentRegistry.snapshot();
         }

         ComponentRegistry.refresh();
      }
   }

   private void updateFrom(LanguageDictionary batch) {
      boolean active = ComponentRegistry.isActive();
      List paths = NodeTextUtils.listPaths(batch);
      if (active) {
         if (ComponentRegistry.processed.size() > 0) {
            Iterator iterator = paths.iterator();
            while (iterator.hasNext()) {
               ComponentRegistry.regNext((String) iterator.next());
            }
         }

         ComponentRegistry.updatePaths(paths);
      }
   }
}
