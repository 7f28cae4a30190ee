package org;

import org.jetbrains.annotations.Nullable;

/** A fault of the compiler itself rather than of the source it compiles. */
public class CodecException extends RuntimeException {

    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodecException(@Nullable Context location, String message) {
        this(location, message, null);
    }

    /** A fault met while compiling the source at {@code location}. */
    public CodecException(@Nullable Context location, @Nullable String message, @Nullable Throwable cause) {
        super(location == null ? message : message == null ? location.toString() : location + ": " + message, cause);
    }
}
