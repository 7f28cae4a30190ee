package com;

/** Guard holder of the loading layer's timers (LoadingLayer): true keeps its callers on their normal path. */
final class ClockState {
    private ClockState() {
    }

    static boolean isRunning() {
        return true;
    }
}
