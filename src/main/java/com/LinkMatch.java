package com;

/** A link found in a text: where it starts and ends (exclusive) and what it leads to. */
public class LinkMatch {
    private final Palette target;
    private final int start;
    private final int end;

    public LinkMatch(Palette target, int start, int end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    public Palette getTarget() {
        return target;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
