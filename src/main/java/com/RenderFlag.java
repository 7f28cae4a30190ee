package com;

/**
 * Guard holder of CornerGlowPainter: a non-null value keeps it on its working path.
 */
final class RenderFlag {
    private RenderFlag() {
    }

    static String current() {
        return "";
    }

    static void update(String value) {
    }
}
