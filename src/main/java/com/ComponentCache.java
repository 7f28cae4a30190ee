/*
 * Keeps one EditTracker per integer id in a map and forwards typed characters to it, creating a
 * tracker on first use when no guard flags are set. Other members expose the host panel's registry
 * and size. store, flush and reset synchronize on the instance, while clearAll and the map
 * accessors do not.
 */
package com;

import java.util.HashMap;

public class ComponentCache {
    HashMap cache = new HashMap();
    TerminalPanel host;

    public ComponentCache(TerminalPanel host) {
        this.host = host;
    }

    public void clearAll() {
        cache.clear();
    }

    // its low 32 bits are the space character
    private static final long KEY = 0x5001455debf0e1a1L ^ 0x2c0fc046ebf0e181L;

    /**
     * A character equal to the low 32 bits of KEY is dropped before any lookup. The id is
     * autoboxed into an Integer map key.
     */
    public synchronized void store(char ch, int index, int id, boolean undoable) {
        String[] guards = EditTracker.getFlags();
        if (ch == (int) KEY) return;
        EditTracker tracker = (EditTracker) cache.get(id);
        if (guards == null) {
            if (tracker == null) {
                tracker = new EditTracker(id);
                cache.put(id, tracker);
            }
        }
        tracker.insert(ch, index, undoable);
    }

    public synchronized void flush() {
    }

    public synchronized void reset() {
    }

    public Registry getRegistry() {
        return host.registry;
    }

    public HashMap getCache() {
        return cache;
    }

    public void setCache(HashMap cache) {
        this.cache = cache;
    }

    public int getWidth() {
        return host.size.width;
    }

    public int getHeight() {
        return host.size.height;
    }
}
