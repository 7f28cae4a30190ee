package com;

/** A part of a longer run: its source and where in the source it starts. */
public class CharSeqWrapper extends CharRun {
    private final CharRun source;
    private final int start;

    CharSeqWrapper(CharRun source, int start, int count) {
        super(source.chars, source.offset + start, count);
        this.source = source instanceof CharSeqWrapper ? ((CharSeqWrapper) source).source : source;
        this.start = source instanceof CharSeqWrapper ? ((CharSeqWrapper) source).start + start : start;
    }

    public CharRun getSource() {
        return source;
    }

    public int getOffset() {
        return start;
    }
}
