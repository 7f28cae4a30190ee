package com;

/** Guard holder of the neighbourhood filters: never null, so their scans take the real path. */
public final class FlagTable {

    private static final String[] TABLE = new String[0];

    private FlagTable() {
    }

    public static String[] get() {
        return TABLE;
    }
}
