package com;

/** Text helpers of the JSON writer. */
public final class JsonText {
    private JsonText() {
    }

    /** The value's text; null for null. */
    public static String toText(Object value) {
        return value == null ? null : value.toString();
    }

    /** The text as a JSON string literal. */
    public static String quote(String text) {
        JsonWriter out = new JsonWriter();
        out.writeString(text);
        return out.toString();
    }
}
