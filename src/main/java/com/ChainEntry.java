/*
 * Singly linked entry that holds a key, its hash and a replaceable value, with a fixed link to the
 * next entry.
 */
package com;

public final class ChainEntry {
    public final Object key;
    public Object value;
    public final ChainEntry next;
    public final int hash;

    /**
     * Creates new entry.
     */
    public ChainEntry(Object k, Object v, int h, ChainEntry n) {
        key = k;
        value = v;
        next = n;
        hash = h;
    }
}
