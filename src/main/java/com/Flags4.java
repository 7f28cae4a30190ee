package com;

/** Guard holder of the dock layout: zero sends it down its real path. */
final class Flags4 {
    private Flags4() {
    }

    static int get() {
        return 0;
    }
}
