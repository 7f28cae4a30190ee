package com;

/** Draws the runs of one terminal line. */
public interface SegmentPainter {
    void drawSegment(int x, int y, Annotation style, CharRun text, int offset);

    void drawSpan(int x, int y, int start, Annotation style, CharRun text, int offset);

    void drawTail(int x, int y, int start, int offset);
}
