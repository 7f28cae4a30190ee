package com;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset JSON text is written in unless a setting gives another. */
public final class TextEncoding {
    private TextEncoding() {
    }

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
