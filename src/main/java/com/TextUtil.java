package com;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text to show for a possibly missing text: never null, without surrounding blanks. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
