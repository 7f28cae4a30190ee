package com;

/** Guard holder of ExtendedEditorPane: false keeps it on its normal path. */
public final class FlowFlags {
    private FlowFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
