package com;

/** A selection of terminal text from where it starts to where it was extended. */
public class TextSelection {
    private final TextPosition start;
    private TextPosition end;

    public TextSelection(TextPosition start) {
        this.start = start;
        this.end = start;
    }

    public TextPosition getStart() {
        return start;
    }

    public TextPosition getEnd() {
        return end;
    }

    public void moveTo(TextPosition end) {
        this.end = end;
    }

    /**
     * The columns of line y within x .. x + length - 1 that are selected, end exclusive, or null.
     * The selection runs from its earlier position to its later one, inclusive of whole lines between.
     */
    public Range findSpan(int x, int y, int length) {
        TextPosition first = start;
        TextPosition last = end;
        if (last.y < first.y || last.y == first.y && last.x < first.x) {
            first = end;
            last = start;
        }
        if (y < first.y || y > last.y) {
            return null;
        }
        int from = y == first.y ? Math.max(x, first.x) : x;
        int to = y == last.y ? Math.min(x + length, last.x) : x + length;
        return from < to ? Range.of(from, to) : null;
    }
}
