package com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists items, and looks up the items of a group by the group's name. */
class ItemRegistry {
    ListProvider lookup(List items) {
        Map byGroup = new HashMap();
        for (Object o : items) {
            ListItem item = (ListItem) o;
            if (item.getGroup() != null) {
                ((List) byGroup.computeIfAbsent(item.getGroup().getName(), k -> new ArrayList())).add(item);
            }
        }
        return new ListLookup(this, items, byGroup);
    }
}
