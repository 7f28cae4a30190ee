package com;

/** Guard holder: {@link #current()} stays null, the real path of its callers; {@link #store} keeps nothing. */
public final class GuardToken {

    private GuardToken() {
    }

    public static String current() {
        return null;
    }

    public static void store(String[] tokens) {
    }
}
