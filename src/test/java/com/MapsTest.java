package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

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

        map.put("k", "v");
        SoftReference first = (SoftReference) ((SoftEntry) map.entrySet().iterator().next()).entry.getValue();
        map.put("k", "w");
        first.enqueue();
        assertEquals("w", map.get("k"));
    }

    @Test
    void hashStoreMapsKeysThroughItsLiveViews() {
        HashStore map = new HashStore();
        for (int i = 0; i < 40; i++) {
            assertNull(map.put("k" + i, i));
        }
        map.put(null, "none");
        assertEquals(41, map.size());
        assertEquals(7, map.get("k7"));
        assertEquals("none", map.get(null));
        assertTrue(map.containsValue(39));

        Set keys = new HashSet(map.keySet());
        assertEquals(41, keys.size());
        assertTrue(map.keySet().remove("k1"));
        assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry("k2", 99)));
        assertTrue(map.entrySet().remove(new AbstractMap.SimpleEntry("k2", 2)));
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry("k3", 3)));
        assertEquals(39, map.values().size());

        Iterator it = map.values().iterator();
        int seen = 0;
        while (it.hasNext()) {
            it.next();
            it.remove();
            seen++;
        }
        assertEquals(39, seen);
        assertTrue(map.isEmpty());
    }

    @Test
    void hashStoreIteratorsFailFastAndRejectMisuse() {
        HashStore map = new HashStore();
        map.put("a", 1);
        map.put("b", 2);
        Iterator it = map.keySet().iterator();
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        map.put("c", 3);
        assertThrows(ConcurrentModificationException.class, it::next);
    }
}
