package com;

/** Guard holder read and set by Line; its value only steers branches. */
public class NameRegistry {
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }

    public static void setFlags(String[] value) {
        flags = value;
    }
}
