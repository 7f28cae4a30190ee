package com;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** JSON array; {@link #toString()} writes it as JSON text. */
public class JsonArray extends ArrayList<Object> {
    /** The Java array this list's items also stand in: none, this list stands alone. */
    public Object getArray() {
        return null;
    }

    /** The element type of {@link #getArray()}. */
    public Type getElementType() {
        return null;
    }

    public JsonObject getObject(int index) {
        return (JsonObject) get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            JsonObject.write(out, get(i));
        }
        return out.append(']').toString();
    }
}
