package com;

/** A part of a longer run: its source and where in the source it starts. */
public class CharSeqWrapper extends Config3 {
    private final Config3 source;
    private final int start;

    CharSeqWrapper(Config3 source, int start, int count) {
        super(source.chars, source.offset + start, count);
        this.source = source instanceof CharSeqWrapper ? ((CharSeqWrapper) source).source : source;
        this.start = source instanceof CharSeqWrapper ? ((CharSeqWrapper) source).start + start : start;
    }

    public Config3 getSource() {
        return source;
    }

    public int getOffset() {
        return start;
    }
}
