package com;

/** Guard holder: {@link #current()} stays null, which sends its callers down their real path. */
public final class StateToken {

    private StateToken() {
    }

    public static String current() {
        return null;
    }
}
