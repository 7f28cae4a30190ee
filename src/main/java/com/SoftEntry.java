/*
 * Map entry that exposes a plain value while the underlying entry stores a soft reference to it.
 */
package com;

import java.lang.ref.SoftReference;
import java.util.Map;

class SoftEntry implements Map.Entry {
   public Object getKey() {
      return entry.getKey();
   }
   public Object getValue() {
      // Returns the value captured at construction, not what the underlying entry now holds.
      return value;
   }
   public Object setValue(Object v) {
      // The new value is wrapped in a SoftReference registered with the owner map's queue.
      entry.setValue(new SoftReference(v, SoftValueMap.getQueue(owner)));
      return value;
   }
   SoftEntry(SoftValueMap map, Map.Entry entry, Object value) {
      this.owner = map;
      this.entry = entry;
      this.value = value;
   }
   final Map.Entry entry;
   final Object value;
   final SoftValueMap owner;
   }
