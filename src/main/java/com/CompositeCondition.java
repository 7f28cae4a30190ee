package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CompositeCondition implements Predicate2 {
   private List conditions = new ArrayList(2);
   private boolean requireAll;

   public CompositeCondition(Predicate2 cond1, Predicate2 cond2, boolean requireAll) {
      this.conditions.add(cond1);
      this.conditions.add(cond2);
      this.requireAll = requireAll;
   }

   public boolean test(EvalContext context, Object dataSrc, Object currentCell, Object value) {
      Iterator iterator;
      if (this.requireAll) {
         iterator = this.conditions.iterator();

         while(iterator.hasNext()) {
            Predicate2 condition = (Predicate2)iterator.next();
            if (!condition.test(context, dataSrc, currentCell, value)) {
               return false;
            }
         }

         return true;
      }

      iterator = this.conditions.iterator();

      while(iterator.hasNext()) {
         Predicate2 condition = (Predicate2)iterator.next();
         if (condition.test(context, dataSrc, currentCell, value)) {
            return true;
         }
      }

      return false;
   }
}
