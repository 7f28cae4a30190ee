package com;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Hash map with chained buckets, whose key, value and entry views are live and whose
 * iterators fail fast on concurrent changes.
 */
public class HashStore extends AbstractMap {
    MapEntryNode[] table = new MapEntryNode[16];
    int count;
    int modCount;

    private static int hash(Object key) {
        int h = Objects.hashCode(key);
        return h ^ (h >>> 16);
    }

    private int indexFor(int hash) {
        return hash & (table.length - 1);
    }

    MapEntryNode getEntry(Object key) {
        int hash = hash(key);
        for (MapEntryNode e = table[indexFor(hash)]; e != null; e = e.next) {
            if (e.hash == hash && Objects.equals(e.key, key)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public Object get(Object key) {
        MapEntryNode e = getEntry(key);
        return e == null ? null : e.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return getEntry(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        for (MapEntryNode head : table) {
            for (MapEntryNode e = head; e != null; e = e.next) {
                if (Objects.equals(e.value, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Object put(Object key, Object value) {
        MapEntryNode e = getEntry(key);
        if (e != null) {
            return e.setValue(value);
        }
        if (count >= table.length * 3 / 4) {
            resize();
        }
        int hash = hash(key);
        int i = indexFor(hash);
        table[i] = new MapEntryNode(hash, key, value, table[i]);
        count++;
        modCount++;
        return null;
    }

    private void resize() {
        MapEntryNode[] old = table;
        table = new MapEntryNode[old.length * 2];
        for (MapEntryNode head : old) {
            for (MapEntryNode e = head; e != null; ) {
                MapEntryNode following = e.next;
                int i = indexFor(e.hash);
                e.next = table[i];
                table[i] = e;
                e = following;
            }
        }
    }

    @Override
    public Object remove(Object key) {
        MapEntryNode e = removeNode(key);
        return e == null ? null : e.value;
    }

    /** Remove the mapping of a key; return it, or null if there was none. */
    MapEntryNode removeNode(Object key) {
        int hash = hash(key);
        int i = indexFor(hash);
        MapEntryNode prev = null;
        for (MapEntryNode e = table[i]; e != null; prev = e, e = e.next) {
            if (e.hash == hash && Objects.equals(e.key, key)) {
                if (prev == null) {
                    table[i] = e.next;
                } else {
                    prev.next = e.next;
                }
                count--;
                modCount++;
                return e;
            }
        }
        return null;
    }

    /** Remove a mapping given as a Map.Entry, only if its key maps to its value. */
    MapEntryNode removeEntry(Object o) {
        if (!(o instanceof Map.Entry)) {
            return null;
        }
        MapEntryNode e = getEntry(((Map.Entry) o).getKey());
        return e != null && e.equals(o) ? removeNode(e.key) : null;
    }

    @Override
    public void clear() {
        modCount++;
        table = new MapEntryNode[table.length];
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    Iterator entryIterator() {
        return new HashIterator(this) {
            @Override
            public Object next() {
                return nextEntry();
            }
        };
    }

    Iterator keyIterator() {
        return new HashIterator(this) {
            @Override
            public Object next() {
                return nextEntry().key;
            }
        };
    }

    Iterator valueIterator() {
        return new HashIterator(this) {
            @Override
            public Object next() {
                return nextEntry().value;
            }
        };
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this, null);
    }

    @Override
    public Set keySet() {
        return new MapKeySet(this, null);
    }

    @Override
    public Collection values() {
        return new MapValuesView(this, null);
    }
}
