package com;

/** A failed SFTP request: the status code of the server's reply (or of the check that failed) and its text. */
public class BlockParseException extends Exception {
    public final int code;

    public BlockParseException(int code, String message) {
        super(message);
        this.code = code;
    }

    BlockParseException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
