/*
 * Each call to iterator takes a new iterator from source and passes it with function to
 * IteratorUtils.filter, so iterations never share a position.
 */
package org.evnovel;

import java.util.Iterator;

import org.calnodor.ObjectFilter;

class TransformingIterable implements Iterable {
  final Iterable source;
  final ObjectFilter function;

  TransformingIterable(Iterable source, ObjectFilter function) {
    this.source = source;
    this.function = function;
  
  }

  @Override
  public Iterator iterator() {
    return IteratorUtils.filter(source.iterator(), function);
  
  }


}
