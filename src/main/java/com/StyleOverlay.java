package com;

/** A style laid over a run of a terminal line until it is cancelled; the line then drops it. */
public abstract class StyleOverlay {
    final Fragment line;
    final int start;
    final int length;
    final TextStyle style;
    private boolean cancelled;

    protected StyleOverlay(Fragment line, int start, int length, TextStyle style) {
        this.line = line;
        this.start = start;
        this.length = length;
        this.style = style;
    }

    /** Takes the style off its line; later calls do nothing. */
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            onCancel();
        }
    }

    protected abstract void onCancel();
}
