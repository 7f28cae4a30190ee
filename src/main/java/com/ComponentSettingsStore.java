package com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Store of the settings that the components save: a value under a group and a key, and the callbacks
 * told when one changes.
 */
public class ComponentSettingsStore {
    private static final Map values = new HashMap();
    private static final Map callbacks = new HashMap();

    private static String path(String group, String key) {
        return group == null ? key : group + "." + key;
    }

    /** Stores the value and tells the callbacks of its key. */
    public static synchronized void record(String group, String key, Object value) {
        String path = path(group, key);
        values.put(path, value);
        List list = (List) callbacks.get(path);
        if (list != null) {
            for (Iterator it = new ArrayList(list).iterator(); it.hasNext(); ) {
                ((EventCallback) it.next()).forwardEvent(group, key, value);
            }
        }
    }

    /** The stored value, or defaultValue when none is stored. */
    public static synchronized Object get(String group, String key, Object defaultValue) {
        String path = path(group, key);
        return values.containsKey(path) ? values.get(path) : defaultValue;
    }

    public static synchronized void addCallback(String group, String key, EventCallback callback) {
        String path = path(group, key);
        List list = (List) callbacks.get(path);
        if (list == null) {
            callbacks.put(path, list = new ArrayList());
        }
        list.add(callback);
    }

    public static synchronized void removeCallback(String group, String key, EventCallback callback) {
        List list = (List) callbacks.get(path(group, key));
        if (list != null) {
            list.remove(callback);
        }
    }

    /** Forgets every stored value and callback. */
    public static synchronized void reset() {
        values.clear();
        callbacks.clear();
    }
}
