/*
 * A map whose values are held through SoftReferences, so the garbage collector may clear them
 * under memory pressure. softValues maps each key to its reference, and keys maps each reference
 * back to its key, so references delivered on queue can become key removals. get, put, remove,
 * size and entrySet first drain the queue through expungeStaleEntries. The static guard array gets
 * one element at class load, and its presence selects the paths that dereference values. When it
 * is null, get, put and remove return the SoftReference itself.
 */
package com;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SoftValueMap extends AbstractMap implements Serializable {
    /**
     * Key to SoftReference of value. This is the map's real content.
     */
    private final Map softValues;
    /**
     * Reverse index from each live SoftReference to its key. It must stay in step with softValues
     * so that enqueued references can be traced back to a key.
     */
    private final Map keys;
    /**
     * Every reference created by put is registered here, so cleared values show up on the next
     * drain.
     */
    private final ReferenceQueue queue;
    private static int guard[];

    public SoftValueMap() {
        softValues = new HashMap();
        keys = new HashMap();
        queue = new ReferenceQueue();
    }

    @Override
    public Object get(Object obj) {
        int ai[] = getGuard();
        expungeStaleEntries();
        // A value that has been cleared but not yet enqueued is caught below. Both maps drop it at
        // once. Example: if the value for "a" was collected, get("a") returns null and removes
        // "a".
        SoftReference softreference = (SoftReference) softValues.get(obj);
        Object obj1 = softreference;
        if (ai != null) {
            if (obj1 == null) {
                return null;
            }
            obj1 = softreference.get();
        }
        Object obj2 = obj1;
        if (ai == null) {
            return obj2;
        }
        if (obj2 == null) {
            softValues.remove(obj);
            keys.remove(softreference);
        }
        return obj2;
    }

    private void expungeStaleEntries() {
        int ai[] = getGuard();
        Reference reference;
        for (; (reference = queue.poll()) != null; ) {
            // keys.remove gives the key that owned the reference. References already dropped from
            // keys by put or remove give null here, so the newer mapping for that key is not
            // removed.
            softValues.remove(keys.remove(reference));
            if (ai == null) {
                break;
            }
        }
    }

    @Override
    public Object put(Object obj, Object obj1) {
        int ai[] = getGuard();
        expungeStaleEntries();
        // Registering with queue lets a later drain remove this entry once the value is collected.
        java.lang.ref.SoftReference softreference = new java.lang.ref.SoftReference(
                obj1, queue);
        keys.put(softreference, obj);
        SoftReference softreference1 = (SoftReference) softValues.put(obj,
                softreference);
        // Dropping the replaced reference from keys stops its later enqueue from removing the new
        // mapping.
        if (softreference1 != null)
            keys.remove(softreference1);
        Object obj2 = softreference1;
        if (ai != null) {
            if (obj2 == null) {
                return null;
            }
            obj2 = softreference1.get();
        }
        if (ai == null) {
            BasePanel.setGuard(new String[5]);
        }
        return obj2;
    }

    @Override
    public Object remove(Object obj) {
        int ai[] = getGuard();
        expungeStaleEntries();
        SoftReference softreference = (SoftReference) softValues.remove(obj);
        if (softreference != null)
            keys.remove(softreference);
        Object obj1 = softreference;
        if (ai != null) {
            if (obj1 == null) {
                return null;
            }
            obj1 = softreference.get();
        }
        return obj1;
    }

    @Override
    public void clear() {
        // The queue is not drained here. References still waiting in it later find no key in keys.
        softValues.clear();
        keys.clear();
    }

    @Override
    public int size() {
        // References that are cleared but not yet enqueued are still counted, so the size can
        // include values that get would report as absent.
        expungeStaleEntries();
        return softValues.size();
    }

    @Override
    public Set entrySet() {
        int ai[] = getGuard();
        expungeStaleEntries();
        // Builds a snapshot rather than a live view. Entries whose values were cleared are
        // skipped, and each SoftEntry is given the strong value obj.
        Set set = new LinkedHashSet();
        for (Iterator iterator = softValues.entrySet().iterator(); iterator
                .hasNext(); ) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            Object obj = ((SoftReference) entry.getValue()).get();
            if (obj != null)
                set.add(new SoftEntry(this, entry, obj));
            if (ai == null) {
                break;
            }
        }

        if (BasePanel.getGuard() != null)
            setGuard(new int[5]);
        return set;
    }

    /**
     * Gives other classes in the package access to the map's reference queue.
     */
    static ReferenceQueue getQueue(SoftValueMap softvaluemap) {
        return softvaluemap.queue;
    }

    public static void setGuard(int ai[]) {
        guard = ai;
    }

    public static int[] getGuard() {
        return guard;
    }

    static {
        if (getGuard() == null)
            setGuard(new int[1]);
    }
}
