package com;

/** Guard holder of the blend contexts and the pixelate effect. */
public final class RuntimeState {

    private RuntimeState() {
    }

    /** Null: the blend contexts take their real path. */
    public static String marker() {
        return null;
    }
}
