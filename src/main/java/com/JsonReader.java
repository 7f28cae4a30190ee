package com;

import java.util.Map;

/**
 * Reads values from JSON text for the codecs, through {@link JsonObject}'s parser.
 * The lexer the packed-table codecs read through {@link #formatter} is not written: it stays null.
 */
public class JsonReader {
    public ValueFormatter formatter;
    private final JsonObject.JsonParser parser;

    public JsonReader(String text) {
        parser = new JsonObject.JsonParser(text);
    }

    /** Guard read by SqlDateTypeChecker: true sends it down its real path. */
    public static boolean isGuarded() {
        return true;
    }

    public Object readValue() {
        try {
            return parser.readValue();
        } catch (IllegalArgumentException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public Map readMap() {
        Object value = readValue();
        if (!(value instanceof Map)) {
            throw new JsonException("object expected");
        }
        return (Map) value;
    }

    /** Reads an object's fields into the store and hands the store back. */
    public Object readInto(PropertyStore store, Object fieldName) {
        for (Object item : readMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            store.setValue((String) entry.getKey(), entry.getValue());
        }
        return store;
    }
}
