package com;

import java.util.Map;

/**
 * Reads values from JSON text for the codecs, through {@link JsonObject}'s parser.
 * The lexer the packed-table codecs read through {@link #formatter} is not written: it stays null.
 */
public class JsonReader {
    public ValueFormatter formatter;
    private final JsonObject.JsonParser parser;
    private final TypeContext typeContext;
    private int resolveStatus;
    private ReadHolder holder;

    public JsonReader(String text) {
        this(text, TypeContext.getDefault());
    }

    public JsonReader(String text, TypeContext context) {
        this(text, context, 0);
    }

    /** The parser has no features to switch: they are taken and not used. */
    public JsonReader(String text, TypeContext context, int features) {
        parser = new JsonObject.JsonParser(text);
        this.typeContext = context;
    }

    /** Reads the first length chars of the array. */
    public JsonReader(char[] text, int length, TypeContext context, int features) {
        this(new String(text, 0, length), context, features);
    }

    public TypeContext getTypeContext() {
        return typeContext;
    }

    /** 1 while the value just read is a reference still to resolve: a field reader then hands it to {@link #getHolder()}. */
    public int getDepth() {
        return resolveStatus;
    }

    public void setFlags(int flags) {
        resolveStatus = flags;
    }

    /** The reader's place in the document: it keeps none, the text is parsed whole. */
    public ReadState getState() {
        return null;
    }

    /** The reference still to resolve. */
    public ReadHolder getHolder() {
        if (holder == null) {
            holder = new ReadHolder();
        }
        return holder;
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

    /** Reads an object's fields into the map. */
    public void readInto(Map target) {
        target.putAll(readMap());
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
