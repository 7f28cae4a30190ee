package com;

import java.awt.Color;

/** A range of a styled label's text with its font style (-1 when unset), colours and effects. */
public class TextSpan {
    private int start;
    private int length;
    private final int style;
    private final Color foreground;
    private final Color background;
    private final TextEffect[] effects;

    public TextSpan(int start, int length, TextEffect[] effects) {
        this(start, length, -1, null, null, effects);
    }

    public TextSpan(int start, int length, int style, Color foreground, Color background, TextEffect[] effects) {
        this.start = start;
        this.length = length;
        this.style = style;
        this.foreground = foreground;
        this.background = background;
        this.effects = effects;
    }

    public TextSpan(TextSpan other) {
        this(other.start, other.length, other.style, other.foreground, other.background, other.effects);
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** Spans are ordered by their start. */
    public int sortKey() {
        return start;
    }
}
