/*
 * Each call to iterator passes a fresh source iterator and the type to
 * IteratorUtils.filterByClass, so every iteration restarts from the start of source.
 */
package org.evnovel;

import java.util.Iterator;

class FilteredIterable implements Iterable {
  final Iterable source;
  final Class type;

  FilteredIterable(Iterable source, Class type) {
    this.source = source;
    this.type = type;
  
  }

  @Override
  public Iterator iterator() {
    return IteratorUtils.filterByClass(source.iterator(), type);
  
  }


}
