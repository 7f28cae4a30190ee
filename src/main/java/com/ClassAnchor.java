package com;

/** Text helpers of the JSON writer. */
public final class ClassAnchor {
    private ClassAnchor() {
    }

    /** The text as a JSON string literal. */
    public static String quote(String text) {
        JsonWriter out = new JsonWriter();
        out.writeString(text);
        return out.toString();
    }
}
