package com;

/**
 * Guard holder of the menu and popup listeners: its values are non-null so that they keep to their working path.
 */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int[] getFlags() {
        return new int[0];
    }

    public static int[] snapshot() {
        return new int[0];
    }

    public static int[] get() {
        return new int[0];
    }
}
