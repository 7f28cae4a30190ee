package com;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Writes objects as JSON into its writer; holds the filters of one write. */
public class SerializerContext extends ProcessorRegistry {
    public final JsonWriter writer;
    public List preChecks;
    public List matchers;
    public List stringResolvers;
    public List transforms;
    public List resolvers;
    public boolean referencesEnabled;
    public IdentityHashMap visited;

    public SerializerContext(JsonWriter writer) {
        this.writer = writer;
    }

    /** Whether the value was written before in this write. */
    public boolean markVisited(Object value) {
        return visited != null && visited.containsKey(value);
    }

    /** Writes the separator (none for 0), then key:value. */
    public void writeField(char separator, String key, Object value) {
        if (separator != 0) {
            writer.write(separator);
        }
        writer.writeString(key);
        writer.write(':');
        writeObject(value);
    }

    public void encodeString(String text) {
        writer.writeString(text);
    }

    public void encodeValue(Object value) {
        writeObject(value);
    }

    public void writeObject(Object value) {
        if (value == null) {
            writer.writeNull();
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof Map) {
            writer.write('{');
            boolean first = true;
            for (Map.Entry e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                if (!runPreChecks(this, value, key) || !runPropertyFilters(this, value, key, e.getValue())) {
                    continue;
                }
                if (!first) {
                    writer.write(',');
                }
                first = false;
                writer.writeString(applyStringFilters(this, value, key, e.getValue()));
                writer.write(':');
                writeObject(processValue(this, null, value, key, e.getValue()));
            }
            writer.write('}');
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Object[] items = value instanceof Collection ? ((Collection) value).toArray() : null;
            int n = items != null ? items.length : Array.getLength(value);
            writer.write('[');
            for (int i = 0; i < n; i++) {
                if (i > 0) {
                    writer.write(',');
                }
                writeObject(items != null ? items[i] : Array.get(value, i));
            }
            writer.write(']');
        } else {
            writer.writeString(value.toString());
        }
    }
}
