package com;

/** Guard holder of BoundedIntegerDocument: null keeps it on its normal path. */
public final class InputFlags {
    private InputFlags() {
    }

    public static int[] current() {
        return null;
    }
}
