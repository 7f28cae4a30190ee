package com;

/** Guard holder: a non-null value sends MenuItemUtil down its real path. */
public class MenuFlags {
    private static final int[] FLAGS = new int[0];

    public static int[] flags() {
        return FLAGS;
    }
}
