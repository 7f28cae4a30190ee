package com;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Evaluation of a JSON path's segments over a document of maps, lists and arrays. */
public class EvalContext {

    /** Element i of a list or array. */
    public Object getElement(Object list, int i) {
        return list instanceof List ? ((List) list).get(i) : Array.get(list, i);
    }

    /** Element at index, negative indexes counting back from the end; null when out of range. */
    public Object valueAt(Object list, int index) {
        int size = indexOf(list);
        int i = index < 0 ? size + index : index;
        return i >= 0 && i < size ? getElement(list, i) : null;
    }

    public static boolean matchesAt(EvalContext context, Object list, int index, Object value) {
        return Objects.equals(context.valueAt(list, index), value);
    }

    public static boolean hasValueAt(EvalContext context, Object list, int index) {
        int size = context.indexOf(list);
        int i = index < 0 ? size + index : index;
        return i >= 0 && i < size;
    }

    /** Size of a list, array or map; -1 for anything else. */
    public Integer indexOf(Object value) {
        if (value instanceof Collection) {
            return ((Collection) value).size();
        }
        if (value instanceof Map) {
            return ((Map) value).size();
        }
        return value != null && value.getClass().isArray() ? Array.getLength(value) : -1;
    }

    /** The values below a node: a map's values, a list's items. */
    public Object resolve(Object value) {
        if (value instanceof Map) {
            return new ArrayList(((Map) value).values());
        }
        return value instanceof Collection ? value : null;
    }

    /** The named property of a value; the name's hash serves a streaming lexer and isn't needed here. */
    public Object lookup(Object value, String name, long hash) {
        return find(value, name, false);
    }

    /** The property key of a map, or of each map in a list; in strict mode a missing key fails. */
    public Object find(Object value, String key, boolean strict) {
        if (value instanceof Map) {
            Map map = (Map) value;
            if (strict && !map.containsKey(key)) {
                throw new JsonException("no property " + key);
            }
            return map.get(key);
        }
        if (value instanceof Collection) {
            List result = new ArrayList();
            for (Object item : (Collection) value) {
                Object found = find(item, key, strict);
                if (found != null) {
                    result.add(found);
                }
            }
            return result;
        }
        return null;
    }
}
