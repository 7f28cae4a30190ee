/*
 * Contract for looking up an item by its integer position.
 */
package com;

public interface IndexedItemProvider {
   Object getItemAt(int index);
}
