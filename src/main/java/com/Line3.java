package com;

/** A run of terminal text in one style. */
public class Line3 {
    private final Annotation style;
    private final Config3 text;

    public Line3(Annotation style, Config3 text) {
        this.style = style;
        this.text = text;
    }

    public Annotation getStyle() {
        return style;
    }

    public Config3 getText() {
        return text;
    }

    public int length() {
        return text.length();
    }

    public boolean isEmpty() {
        return text.length() == 0;
    }
}
