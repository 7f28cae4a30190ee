/*
 * Combines exactly two path predicates into one test, which either needs both to pass or needs at
 * least one to pass. Both modes evaluate in insertion order and stop as soon as the outcome is
 * known.
 */
package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CompositeCondition implements PathPredicate {
   /**
    * Always holds the two constructor arguments; a null entry fails only when test reaches it.
    */
   private List conditions = new ArrayList(2);
   private boolean requireAll;

   public CompositeCondition(PathPredicate cond1, PathPredicate cond2, boolean requireAll) {
      this.conditions.add(cond1);
      this.conditions.add(cond2);
      this.requireAll = requireAll;
   }

   /**
    * In all-mode the first failing condition returns false, and otherwise the first passing one
    * returns true; for example, in either-mode a passing cond1 means cond2 is never called.
    */
   public boolean test(EvalContext context, Object dataSrc, Object currentCell, Object value) {
      Iterator iterator;
      if (this.requireAll) {
         iterator = this.conditions.iterator();

         while(iterator.hasNext()) {
            PathPredicate condition = (PathPredicate)iterator.next();
            if (!condition.test(context, dataSrc, currentCell, value)) {
               return false;
            }
         }

         return true;
      }

      iterator = this.conditions.iterator();

      while(iterator.hasNext()) {
         PathPredicate condition = (PathPredicate)iterator.next();
         if (condition.test(context, dataSrc, currentCell, value)) {
            return true;
         }
      }

      return false;
   }
}
