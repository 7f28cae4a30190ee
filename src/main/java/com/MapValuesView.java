/*
 * Collection view over a HashStore's values that reads and clears the store directly, so it never
 * holds its own copy.
 */
package com;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Live view of the values of a {@link HashStore}. */
final class MapValuesView extends AbstractCollection {
   @Override
   public Iterator iterator() {
      return map.valueIterator();
   }

   @Override
   public int size() {
      // Reads the store's count field directly, so the size follows every insertion or removal.
      return map.count;
   }

   @Override
   public boolean contains(Object v) {
      return map.containsValue(v);
   }

   @Override
   public void clear() {
      map.clear();
   }
   private MapValuesView(HashStore map) {
      this.map = map;
   }
   final HashStore map;

   /**
    * The marker argument is ignored; this constructor only delegates to the private one.
    */
   MapValuesView(HashStore map, EmptyHolder marker) {
      this(map);
   }
   }
