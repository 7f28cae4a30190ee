package com;

/** Guard holder of the FFT: null, which keeps the transform on its real path. */
public final class FlowFlag {

    private FlowFlag() {
    }

    public static String get() {
        return null;
    }
}
