package com;

/**
 * Guard values that steer the control flow of the drag-and-drop, checksum and type classes.
 * Each one gives the value of its callers' normal path.
 */
public final class RuntimeFlags {
    private RuntimeFlags() {
    }

    public static String getFlag() { return null; }
    public static String getVariant() { return null; }
    public static String getMarker() { return null; }
    public static int[] flags() { return null; }
    public static int readFlag() { return 1; }
    public static int importMode() { return 0; }
    public static int dataMode() { return 1; }
    public static int getMode() { return 1; }
    public static int getLevel() { return 0; }
    public static int guardLevel() { return 1; }
}
