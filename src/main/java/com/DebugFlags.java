package com;

/** Guard holder of the pipe streams: the values send close() and write() down their real paths. */
final class DebugFlags {
    private DebugFlags() {
    }

    static boolean isEnabled() {
        return true;
    }

    static boolean isDisabled() {
        return false;
    }
}
