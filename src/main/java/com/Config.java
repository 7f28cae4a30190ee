package com;

/**
 * Guard values of the check-box list's click handler, renderer and repaint ticker. Each one gives the value of
 * its callers' normal path.
 */
public final class Config {
    private Config() {
    }

    public static String getToken() { return ""; }
    public static String getVariant() { return ""; }
}
