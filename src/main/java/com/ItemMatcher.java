/*
 * Predicate deciding whether an item at an index matches for a TabPanel.
 */
package com;

public interface ItemMatcher {
    boolean matches(ItemModel item, TabPanel panel, int index);
}
