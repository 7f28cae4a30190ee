package com;

/** Guard holder read by GradientSeparatorUI: a non-null marker sends it down its real path. */
public class CheckState2 {
    private static final String MARKER = "";

    public static String getMarker() {
        return MARKER;
    }

    public static void report(String value) {
    }
}
