package com;

/** Guard holder of RefreshActionListener: null sends it down its real path. */
final class RefreshActionGuards {
    private RefreshActionGuards() {
    }

    static BasePanel[] states() {
        return null;
    }
}
