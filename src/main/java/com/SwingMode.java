package com;

/** Guard holder of the check-box cell renderer: enabled, which sends it down its real (null-safe) path. */
final class SwingMode {
    private SwingMode() {
    }

    static boolean BetterSwingEnabled() {
        return true;
    }

    /** The guard keeps its real-path value whatever is set. */
    static void setBetterSwing(boolean enabled) {
    }
}
