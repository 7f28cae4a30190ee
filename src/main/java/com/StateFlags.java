package com;

/** Guard value of the check-box list's key handler: non-null keeps it on its normal path. */
public final class StateFlags {
    private StateFlags() {
    }

    public static String getMode() { return ""; }
}
