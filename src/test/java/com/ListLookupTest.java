package com;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListLookupTest {
    @Test
    void itemsAreFoundByTheirGroupName() {
        ListItem fruit = new ListItem("fruit", null);
        ListItem apple = new ListItem("apple", fruit);
        ListItem pear = new ListItem("pear", fruit);
        ListItem leek = new ListItem("leek", new ListItem("veg", null));
        ListProvider lookup = new ItemRegistry().lookup(Arrays.asList(apple, pear, leek));
        assertEquals(List.of(apple, pear), lookup.getItemsFor(pear));
        assertEquals(List.of(leek), lookup.getItemsFor(leek));
        assertEquals(3, lookup.getItems().size());
    }
}
