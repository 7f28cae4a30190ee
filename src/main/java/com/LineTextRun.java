package com;

/** A run of text on a terminal line: the line, the column it starts at and its characters. */
public class LineTextRun {
    final int line;
    final int offset;
    final CharSeq text;

    public LineTextRun(int line, int offset, CharSeq text) {
        this.line = line;
        this.offset = offset;
        this.text = text;
    }
}
