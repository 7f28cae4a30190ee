package com;

/**
 * Holder of the guard values that steer the map and listener code onto its working path.
 */
public final class FlagStore {
    private static final String[] CURRENT = new String[0];

    private FlagStore() {
    }

    /** @return the current guard strings; never null */
    public static String[] current() {
        return CURRENT;
    }

    /** @return the guard flags; null */
    public static int[] getFlags() {
        return null;
    }

    /** Guard setter; leaves the values as they are. */
    public static void replace(String[] strings) {
    }

    /** Guard setter; leaves the values as they are. */
    public static void setFlags(String[] strings) {
    }
}
