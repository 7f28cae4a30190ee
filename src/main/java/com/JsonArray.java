package com;

import java.util.ArrayList;

/** JSON array; {@link #toString()} writes it as JSON text. */
public class JsonArray extends ArrayList<Object> {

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
