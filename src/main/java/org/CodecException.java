package org;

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
}
