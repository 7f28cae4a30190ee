package com;

/** Branch guard holder: isStandard true sends GridPosition.equals down its full comparison. */
final class ModeFlags {
    private ModeFlags() {
    }

    static boolean isStandard() {
        return true;
    }
}
