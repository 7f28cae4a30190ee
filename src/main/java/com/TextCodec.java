package com;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Turns a string into plain Base64 text and back, so it can be stored as a setting. */
public final class TextCodec {

    private TextCodec() {
    }

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
