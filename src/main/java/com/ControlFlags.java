package com;

/**
 * Guard values that steer the control flow of the map, comparator and key classes.
 * Each one gives the value of its callers' normal path.
 */
public final class ControlFlags {
    private ControlFlags() {
    }

    public static int get() { return 0; }
    public static int value() { return 0; }
    public static int constructMode() { return 0; }
    public static int accessMode() { return 1; }
    public static boolean isSet() { return true; }
    public static boolean isClear() { return false; }
    public static String token() { return null; }
}
