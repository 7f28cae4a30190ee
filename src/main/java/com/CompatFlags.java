package com;

/**
 * Guard holder of DateLabel: true keeps it on its working path.
 */
final class CompatFlags {
    private CompatFlags() {
    }

    static boolean isActive() {
        return true;
    }
}
