/*
 * Accepts an object only when it is non-null and an instance of the given class or one of its
 * subtypes.
 */
package org.evnovel;

import org.jetbrains.annotations.Nullable;
import org.calnodor.ObjectFilter;

class ClassPredicate implements ObjectFilter {
  final Class type;

  ClassPredicate(Class type) {
    this.type = type;
  
  }

  @Override
  public boolean accepts(@Nullable Object obj) {
    return obj != null && type.isAssignableFrom(obj.getClass());
  
  }


}
