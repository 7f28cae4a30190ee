package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueForwarderTest {
    @Test
    void selectionsAndAddedItemsReachTheirHandlers() {
        ListChangeNotifier owner = new ListChangeNotifier();
        List<String> seen = new ArrayList<>();
        owner.addSelectionHandler((name, selected) -> seen.add(name + "=" + selected));
        owner.addItemsListener(items -> seen.add("items " + items));
        owner.fireSelect("alpha", true);
        owner.fireItemsAdded(List.of("b", "c"));
        assertEquals(List.of("alpha=true", "items [b, c]"), seen);
    }
}
