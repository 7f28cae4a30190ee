/*
 * Walks the entries of a HashStore bucket by bucket, following each bucket's chain before moving
 * to the next non-empty slot. The constructor records the map's modCount and positions next on the
 * first entry. nextEntry compares that count against the map, returns the pending entry and
 * advances. remove deletes the entry returned last and takes the new count, so the iterator's own
 * removals do not count as outside changes. The ControlFlags mode values decide whether the checks
 * and the advancing run.
 */
package com;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class HashIterator implements Iterator {
   MapEntryNode next;
   int expectedModCount;
   /**
    * Always points one past the last bucket read from the table.
    */
   int index;
   /**
    * The entry returned last; remove needs it and clears it, so remove cannot run twice in a row.
    */
   MapEntryNode current;
   final HashStore map;

   HashIterator(HashStore map) {
      int guard = ControlFlags.constructMode();
      this.map = map;
      this.expectedModCount = map.modCount;
      // With mode zero the scan runs only when the map has entries; an empty map leaves next null,
      // so hasNext is false.
      if(guard != 0 || map.count > 0) {
         MapEntryNode[] table = map.table;

         // advance to the first non-empty bucket
         while(this.index < table.length) {
            if((this.next = table[this.index++]) == null && guard == 0) {
               continue;
            }
            break;
         }

      }
   }

   @Override
   public final boolean hasNext() {
      return this.next != null;
   }

   final MapEntryNode nextEntry() {
      int guard = ControlFlags.accessMode();
      if(guard != 0 && this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }

      MapEntryNode entry = this.next;
      if(guard == 0) {
         return entry;
      }

      if(entry == null) {
         throw new NoSuchElementException();
      }

      // Within a bucket the iterator moves along the chain first; only at the chain's end does it
      // scan forward for the next non-empty bucket.
      MapEntryNode following = this.next = entry.next;
      if(following == null) {
         MapEntryNode[] table = this.map.table;

         while(this.index < table.length && (this.next = table[this.index++]) == null) {
            // skip empty buckets
         }
      }

      this.current = entry;
      return entry;
   }

   @Override
   public void remove() {
      int guard = ControlFlags.accessMode();
      if(guard != 0 && this.current == null) {
         throw new IllegalStateException();
      }

      Object key = this.map;
      if(guard != 0) {
         if(this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
         }

         key = this.current.key;
      }

      this.current = null;
      this.map.removeNode(key);
      // Taking the new count here keeps the next nextEntry call from throwing after this
      // iterator's own removal.
      this.expectedModCount = this.map.modCount;
   }
}
