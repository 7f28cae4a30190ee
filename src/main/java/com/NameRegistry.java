package com;

/**
 * The fill styles of the painted defaults. It also holds guard values read by Line and
 * ShapeTrackingUI; those only steer branches.
 */
public enum NameRegistry {
    gradient;

    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }

    public static void setFlags(String[] value) {
        flags = value;
    }

    public static String[] getNames() {
        return null;
    }
}
