package com;

/** Guard holder of the blend contexts and the pixelate effect. */
public final class RuntimeState {

    private static String[] state;

    private RuntimeState() {
    }

    public static String[] getState() {
        return state;
    }

    public static void setState(String[] value) {
        state = value;
    }

    /** Null: the blend contexts take their real path. */
    public static String marker() {
        return null;
    }
}
