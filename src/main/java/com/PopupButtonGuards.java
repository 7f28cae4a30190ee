package com;

/** Guard holder of the toggle and popup buttons: each value keeps its callers on their normal path. */
public final class PopupButtonGuards {
    private PopupButtonGuards() {
    }

    public static boolean isTouchMode() {
        return false;
    }

    public static boolean isFastPath() {
        return false;
    }

    public static boolean isSlowPath() {
        return true;
    }
}
