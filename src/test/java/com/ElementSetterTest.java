package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ElementSetterTest {

    @Test
    void resolvedReferenceLandsInItsListSlotMapEntryAndCollection() {
        List<Object> list = new ArrayList<>(Arrays.asList("a", "b"));
        new ElementSetter(new JsonReader("[]"), list, 1).assign(null, "x");
        assertEquals(Arrays.asList("a", "x"), list);

        Map<Object, Object> map = new HashMap<>();
        new ElementSetter(map, "key").assign(null, 5);
        assertEquals(5, map.get("key"));

        List<Object> collection = new ArrayList<>();
        new ElementSetter(collection).assign(null, "y");
        assertEquals(Arrays.asList("y"), collection);
    }
}
