package com;

/** Guard holder of the dock layout: zero sends it down its real path. */
final class DockLayoutGuard {
    private DockLayoutGuard() {
    }

    static int get() {
        return 0;
    }
}
