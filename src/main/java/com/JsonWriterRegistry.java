package com;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings JSON writers share: a writer and filters per class. {@link #getDefault()} is the one writers
 * use unless given another.
 */
public class JsonWriterRegistry {
    private static final JsonWriterRegistry DEFAULT = new JsonWriterRegistry();

    private final Map<Class, ValueWriter> writers = new ConcurrentHashMap<>();
    private final Map<Class, Matchable> filters = new ConcurrentHashMap<>();

    public static JsonWriterRegistry getDefault() {
        return DEFAULT;
    }

    /** Sets the writer of a class; true if the class had none before. */
    public boolean putWriter(Class type, ValueWriter writer) {
        return writers.put(type, writer) == null;
    }

    /** The writer set for exactly this class, or null. */
    public ValueWriter getWriter(Class type) {
        return writers.get(type);
    }

    /** Sets the filter applied to values of a class. */
    public void register(Class type, Matchable filter) {
        filters.put(type, filter);
    }
}
