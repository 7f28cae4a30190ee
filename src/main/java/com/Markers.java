package com;

/** Guard holder: {@link #current()} is non-null, the real path of its callers. */
public final class Markers {
    private static final String[] CURRENT = new String[0];

    private Markers() {
    }

    public static String[] current() {
        return CURRENT;
    }
}
