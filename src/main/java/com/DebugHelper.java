package com;

/**
 * Holder of the guard value that steers the URL helpers onto their working path.
 */
public final class DebugHelper {

    private DebugHelper() {
    }

    /** @return the guard state; null */
    public static String isDewugMode() {
        return null;
    }
}
