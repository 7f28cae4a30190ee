package com;

/** Failure while reading or writing JSON. */
public class JsonException extends RuntimeException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Guard read by the path segments and StructuredWriter: null sends them down their real path. */
    public static String current() {
        return null;
    }

    public static String getFlag() {
        return null;
    }
}
