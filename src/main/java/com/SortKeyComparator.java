/*
 * Orders TextSpan objects by their sortKey, so they can be sorted by that key.
 */
package com;

import java.util.Comparator;

public class SortKeyComparator implements Comparator {
   public int compareKeys(TextSpan first, TextSpan second) {
      boolean enabled = ExecutorActionTarget.isEnabled();
      int firstKey = first.sortKey();
      int secondKey = second.sortKey();
      // A smaller first key gives -1 only when the executor target is enabled; otherwise it
      // compares as 0.
      if (enabled) {
         if (firstKey < secondKey) {
            return -1;
         }

         firstKey = first.sortKey();
         secondKey = second.sortKey();
      }

      // A larger first key gives 1, and equal keys such as 5 and 5 give 0.
      return firstKey > secondKey ? 1 : 0;
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareKeys((TextSpan)first, (TextSpan)second);
   }
}
