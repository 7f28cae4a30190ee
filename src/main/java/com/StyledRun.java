package com;

/** A run of terminal text in one style. */
public class StyledRun {
    private final TextStyle style;
    private final CharRun text;

    public StyledRun(TextStyle style, CharRun text) {
        this.style = style;
        this.text = text;
    }

    public TextStyle getStyle() {
        return style;
    }

    public CharRun getText() {
        return text;
    }

    public int length() {
        return text.length();
    }

    public boolean isEmpty() {
        return text.length() == 0;
    }
}
