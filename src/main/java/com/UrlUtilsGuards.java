package com;

/**
 * Holder of the guard value that steers the URL helpers onto their working path.
 */
public final class UrlUtilsGuards {

    private UrlUtilsGuards() {
    }

    /** @return the guard state; null */
    public static String isDewugMode() {
        return null;
    }
}
