/*
 * Exposes a fixed Object array to Swing lists as a read-only list model whose size is the array
 * length and whose elements are read straight from the array.
 */
package com;

import javax.swing.AbstractListModel;

class ArrayListModel extends AbstractListModel {
   final Object[] items;
   final ListBoundsHelper owner;

   ArrayListModel(ListBoundsHelper owner, Object[] items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public int getSize() {
      return items.length;
   }

   @Override
   public Object getElementAt(int idx) {
      // An index outside the array throws ArrayIndexOutOfBoundsException.
      return items[idx];
   }
}
