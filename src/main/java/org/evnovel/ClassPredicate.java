package org.evnovel;

import org.Annotations.Nullable2;
import org.calnodor.ObjectFilter;

class ClassPredicate implements ObjectFilter {
  final Class type;

  ClassPredicate(Class type) {
    this.type = type;
  
  }

  @Override
  public boolean accepts(@Nullable2 Object obj) {
    return obj != null && type.isAssignableFrom(obj.getClass());
  
  }


}
