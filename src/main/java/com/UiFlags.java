package com;

/**
 * Guard holder: each value sends its callers down their real path (the hover handler tracks the mouse entering
 * and leaving; a styled label keeps a UI of its own kind).
 */
public class UiFlags {

    public static boolean isSet() {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isAlternate() {
        return false;
    }
}
