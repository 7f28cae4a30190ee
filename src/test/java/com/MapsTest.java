package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class MapsTest {

    @Test
    void bidirectionalMapLooksUpBothWays() {
        BidirectionalMap map = new BidirectionalMap();
        assertNull(map.put("one", 1));
        map.put("two", 2);
        assertEquals(1, map.getByKey("one"));
        assertEquals("two", map.getByValue(2));
        assertEquals(2, map.size());
        assertEquals("one", map.removeByValue(1));
        assertFalse(map.containsKey("one"));
        assertEquals(1, map.size());
    }

    @Test
    void bidirectionalMapDropsStaleMappingsOnReplace() {
        BidirectionalMap map = new BidirectionalMap();
        map.put("a", 1);
        assertEquals(1, map.put("a", 2));
        assertNull(map.getByValue(1));
        assertEquals("a", map.getByValue(2));
        map.put("b", 2);
        assertFalse(map.containsKey("a"));
        assertEquals("b", map.getByValue(2));
        assertEquals(1, map.size());
    }

    @Test
    void bidirectionalMapViewsAreReadOnly() {
        BidirectionalMap map = new BidirectionalMap(Map.of("k", "v"));
        assertEquals("k", map.reverseView().get("v"));
        assertThrows(UnsupportedOperationException.class, () -> map.forwardView().put("x", "y"));
    }

    @Test
    void softValueMapStoresAndRemovesValues() {
        SoftValueMap map = new SoftValueMap();
        assertNull(map.put("k", "v"));
        assertEquals("v", map.put("k", "w"));
        assertEquals("w", map.get("k"));
        assertEquals(1, map.entrySet().size());
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        assertEquals("k", entry.getKey());
        assertEquals("w", entry.getValue());
        assertEquals("w", map.remove("k"));
        assertNull(map.get("k"));
        assertTrue(map.isEmpty());
    }
}
