package com;

/** A piece of styled label text with the span that styles it. */
public class TextRun {
    private final String text;
    private final TextSpan span;

    public TextRun(String text, TextSpan span) {
        this.text = text;
        this.span = span;
    }

    public String getText() {
        return text;
    }

    public TextSpan getSpan() {
        return span;
    }
}
