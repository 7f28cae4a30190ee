package com;

/** Draws the runs of one terminal line. */
public interface SegmentPainter {
    void drawSegment(int x, int y, TextStyle style, CharRun text, int offset);

    void drawSpan(int x, int y, int start, TextStyle style, CharRun text, int offset);

    void drawTail(int x, int y, int start, int offset);
}
