package com;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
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
        ValueWriter registered = value == null ? null : JsonWriterRegistry.getDefault().getWriter(value.getClass());
        if (value == null) {
            writer.writeNull();
        } else if (registered != null) {
            try {
                registered.write(this, value, null, null, 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else if (value instanceof Float) {
            writer.writeFloat((Float) value, false);
        } else if (value instanceof Double && !Double.isFinite((Double) value)) {
            writer.writeNull();
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof Map || propertyOrder(value.getClass()) != null) {
            Map<?, ?> fields = value instanceof Map ? (Map<?, ?>) value : properties(value);
            writer.write('{');
            boolean first = true;
            for (Map.Entry e : fields.entrySet()) {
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

    /** The property order a JSON model class is annotated with, or null for a class that is none. */
    private static String[] propertyOrder(Class<?> type) {
        JsonModel model = type.getAnnotation(JsonModel.class);
        GeoJsonType geoJson = type.getAnnotation(GeoJsonType.class);
        return model != null ? model.propertyOrder() : geoJson != null ? geoJson.properties() : null;
    }

    /** The bean's getter values by property name: the annotated names first, in their order, then the rest. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> values = new LinkedHashMap<>();
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                if (p.getReadMethod() != null) {
                    values.put(p.getName(), p.getReadMethod().invoke(bean));
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new JsonException(e.getMessage(), e);
        }
        for (String name : propertyOrder(bean.getClass())) {
            if (values.containsKey(name)) {
                fields.put(name, values.remove(name));
            }
        }
        fields.putAll(values);
        return fields;
    }
}
