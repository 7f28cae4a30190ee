package com;

/** The terminal screen as the type-ahead line editor sees it: the cursor line, its width and the predicted cells it draws. */
public interface Terminal {
    /** Whether the shell reads a line, so that typed keys may be shown before the echo comes back. */
    boolean isActive();

    void beginEdit();

    void endEdit();

    /** Whether output arrived that the predictions don't cover. */
    boolean hasPending();

    /** The cursor line as the shell last echoed it. */
    TextCursor getCursor();

    /** Removes the predicted cells. */
    void reset();

    /** Round-trip time in nanoseconds above which predictions are shown. */
    long getClock();

    /** Draws the predicted character at the column. */
    void eraseRange(char c, int column);

    void setCursor(int column);

    /** Marks count cells from the column as predicted deleted. */
    void mark(int column, int count);

    void flush();

    ShellType getPointer();

    int getWidth();
}
