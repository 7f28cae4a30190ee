package com;

/**
 * Holder of the guard value that steers the image panel onto its drawing path.
 */
public final class ImagePanel2 {
    private static final String TOKEN = "";

    private ImagePanel2() {
    }

    /** @return the guard token; never null */
    public static String getToken() {
        return TOKEN;
    }

    /** Guard setter; leaves the value as it is. */
    public static void setToken(String token) {
    }
}
