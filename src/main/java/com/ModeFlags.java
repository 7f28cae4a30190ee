package com;

/** Branch guard holder: isStandard true sends GridPosition.equals down its full comparison. */
final class ModeFlags {
    private ModeFlags() {
    }

    static boolean isStandard() {
        return true;
    }

    /** Zero sends ValueChangeListener down its relayout of the linked detail panel. */
    static int mode() {
        return 0;
    }
}
