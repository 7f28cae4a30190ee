package com;

import java.util.Map;
import java.util.Objects;

/**
 * One mapping of a {@link HashStore}, chained with the others of its bucket.
 */
class MapEntryNode implements Map.Entry {
    final int hash;
    final Object key;
    Object value;
    MapEntryNode next;

    MapEntryNode(int hash, Object key, Object value, MapEntryNode next) {
        this.hash = hash;
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return Objects.equals(key, e.getKey()) && Objects.equals(value, e.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
