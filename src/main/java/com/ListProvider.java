/*
 * Supplies item lists, either all items or the items for a given key.
 */
package com;

import java.util.List;

public interface ListProvider {

    List getItems();


    List getItemsFor(Object key);
}
