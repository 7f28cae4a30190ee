package com;

/**
 * Guard holder of CornerGlowPainter: null keeps it on its working path.
 */
final class RenderCheck {
    private RenderCheck() {
    }

    static String pending() {
        return null;
    }
}
