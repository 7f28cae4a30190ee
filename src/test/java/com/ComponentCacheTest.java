package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ComponentCacheTest {

    @Test
    void storesCharactersPerIdAndSkipsSpaces() {
        ComponentCache cache = new ComponentCache(new TerminalPanel());
        cache.store('a', 0, 7, true);
        cache.store(' ', 1, 7, true);
        cache.store('b', 1, 7, false);
        cache.store(' ', 0, 9, false);

        assertEquals("ab", ((EditTracker) cache.getCache().get(7)).text.toString());
        assertNull(cache.getCache().get(9));
        cache.clearAll();
        assertNull(cache.getCache().get(7));
    }
}
