package com;

/** Timing of the file tiles' zoom-in. */
public final class FileTileZoomTiming {
    /** Milliseconds between two animation steps. */
    public static final long TICK_INTERVAL = 40L;

    private FileTileZoomTiming() {
    }
}
