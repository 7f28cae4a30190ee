package com;

/** Guard holder read and set by ParsedQuantity; its value only steers branches. */
public class StateHolder {
    private static String[] value;

    public static String[] current() {
        return value;
    }

    public static void update(String[] newValue) {
        value = newValue;
    }
}
