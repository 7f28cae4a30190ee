/*
 * Serves a fixed list of items and, for each item, the list stored under its group's name in a map
 * given to the constructor.
 */
package com;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class ListLookup
implements ListProvider {
    final List items;
    final Map itemsByKey;
    final ItemRegistry owner;

    ListLookup(ItemRegistry registry, List list, Map map) {
        this.owner = registry;
        this.items = list;
        this.itemsByKey = map;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public List findItems(ListItem item) {
        BasePanel[] panels = AbstractEventListener.getInstances();
        // Keys are group names, so items of the same group get the same list.
        List list = (List)this.itemsByKey.get(item.getGroup().getName());
        // When AbstractEventListener.getInstances returns non-null, the map result is returned as
        // it is, even null; otherwise a missing entry becomes Collections.EMPTY_LIST.
        if (panels != null) return list;
        if (list == null) return Collections.EMPTY_LIST;
        return list;
    }

    @Override
    public List getItemsFor(Object object) {
        // The argument must be a ListItem, or the cast throws ClassCastException.
        return this.findItems((ListItem)object);
    }
}
