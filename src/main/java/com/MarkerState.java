package com;

/** Guard holder: {@link #getMarker()} stays null, the real path of its callers. */
public final class MarkerState {

    private MarkerState() {
    }

    public static String getMarker() {
        return null;
    }
}
