package org;

import org.jetbrains.annotations.Nullable;

/** A fault in the source being compiled, at an optional location. */
public class ParseException2 extends SourceException {

    public ParseException2(String message, @Nullable Context location) {
        super(message, location);
    }

    public ParseException2(String message, @Nullable Context location, @Nullable Throwable cause) {
        super(message, location, cause);
    }
}
