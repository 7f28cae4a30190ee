package com;

/**
 * Guard holder: getState() is never null, so its readers take their normal path.
 */
public class Config2 {
    private static String state = "";

    public static String getState() {
        return state;
    }

    /** Puts the state back to its normal value. */
    public static void reload() {
        state = "";
    }
}
