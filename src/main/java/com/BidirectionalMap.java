/*
 * Keeps two hash maps in step so that a value can be found from its key and a key from its value.
 * forward maps key to value, reverse maps value to key, and put, putAll and the remove methods
 * write to both. Size, key, value and entry queries read forward alone. Several methods read
 * FlagStore.current() first and take a different path when it returns null.
 */
package com;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BidirectionalMap implements Map {

    /**
     * Key-to-value side, whose size and views stand for the whole map.
     */
    protected Map forward;
    /**
     * Value-to-key side; getByValue and containsValue look up here, so a search by value is a hash
     * lookup rather than a scan of forward.
     */
    protected Map reverse;
    // Only the low 32 bits are used as the initial capacity
    private final static long defaultCapacity = 0xa3ec9b933e7e501aL ^ 0x3202c4503e7e5010L;
    public BidirectionalMap() {
        this((int) defaultCapacity);
    }

    public BidirectionalMap(int i) {
        String strings[] = FlagStore.current();
        forward = new HashMap(i);
        reverse = new HashMap(i);
        if(BasePanel.guardState() != null) {
            FlagStore.replace(new String[4]);
        }
    }

    /**
     * Both maps are sized to the source's entry count, and the entries are then added one by one
     * through put.
     */
    public BidirectionalMap(Map map) {
        this(map.size());
        putAll(map);
    }

    public Object getByKey(Object key) {
        return ((forward.get(key)));
    }

    public Object getByValue(Object value) {
        return ((reverse.get(value)));
    }

    /**
     * Drops the pairing from forward, then drops its value from reverse. Returns the removed
     * value, or null when the key was absent, in which case reverse is left as it was.
     */
    public Object removeByKey(Object key) {
        String strings[] = FlagStore.current();
        Object value_to_remove = forward.remove(key);
        if(strings == null || value_to_remove == null)
            return value_to_remove;
        reverse.remove(value_to_remove);
        return value_to_remove;
    }

    /**
     * Mirror of removeByKey: drops the pairing from reverse first, then drops its key from
     * forward.
     */
    public Object removeByValue(Object value) {
        String strings[] = FlagStore.current();
        Object key_to_remove = reverse.remove(value);
        if(strings == null || key_to_remove == null)
            return key_to_remove;
        forward.remove(key_to_remove);
        return key_to_remove;
    }

    /**
     * When FlagStore.current() is non-null, any pairing that uses key and any pairing that uses
     * value are removed from both maps before the new pair is stored, so each key and each value
     * sits in at most one pairing. Example: {a→1, b→2} with put(a, 2) drops a→1 and b→2, leaves
     * {a→2} and returns 1.
     */
    public Object put(Object key, Object value) {
        String strings[] = FlagStore.current();
        Object replaced_value = null;
        if(strings == null || forward.containsKey(key)) {
            replaced_value = forward.get(key);

            // remove previous mappings if they exist
            forward.remove(key);
            reverse.remove(replaced_value);
            if(strings == null) {
                BasePanel.setGuardState(new String[5]);
                replaced_value = null;
            }
        }
        if(strings != null) {
            if(reverse.containsKey(value)) {
                Object replaced_key = reverse.get(value);

                // remove previous mappings if they exist
                forward.remove(replaced_key);
                reverse.remove(value);
            }
            forward.put(key, value);
        }
        reverse.put(value, key);
        return replaced_value;
    }

    public int size() {
        return (forward.size());
    }

    public boolean isEmpty() {
        return (forward.isEmpty());
    }

    public boolean containsKey(Object key) {
        return (forward.containsKey(key));
    }

    public boolean containsValue(Object value) {
        return (reverse.containsKey(value));
    }

    public Object get(Object key) {
        return (forward.get(key));
    }

    public Object remove(Object key) {
        return removeByKey(key);
    }

    /**
     * Entries go through put one at a time, so the de-duplication in put applies to them; if
     * FlagStore.current() gave null, the loop stops after the first entry.
     */
    public void putAll(Map t) {
        String strings[] = FlagStore.current();
        for(Iterator i = t.entrySet().iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            put(entry.getKey(), entry.getValue());
            if(strings == null)
                break;
        }
    }

    /**
     * Both maps are cleared together so that neither keeps pairings the other has lost.
     */
    public void clear() {
        forward.clear();
        reverse.clear();
    }

    /**
     * These are HashMap views backed by forward only; removals made through them do not reach
     * reverse.
     */
    public Set keySet() {
        return (forward.keySet());
    }

    public Collection values() {
        return (forward.values());
    }

    public Set entrySet() {
        return (forward.entrySet());
    }

    /**
     * The views are read-only wrappers over the live maps, so they show later changes, and writes
     * through them throw UnsupportedOperationException.
     */
    public Map forwardView() {
        return (Collections.unmodifiableMap(forward));
    }

    public Map reverseView() {
        return (Collections.unmodifiableMap(reverse));
    }

}
