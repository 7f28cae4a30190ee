package com;

/**
 * Guard holder of HoverTracker: true keeps it on its working path.
 */
final class HoverFlags {
    private HoverFlags() {
    }

    static boolean active() {
        return true;
    }
}
