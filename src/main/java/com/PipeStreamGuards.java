package com;

/** Guard holder of the pipe streams: the values send close() and write() down their real paths. */
final class PipeStreamGuards {
    private PipeStreamGuards() {
    }

    static boolean isEnabled() {
        return true;
    }

    static boolean isDisabled() {
        return false;
    }
}
