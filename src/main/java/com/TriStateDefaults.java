package com;

/** Settings read when the tri-state toggle model is created. */
final class TriStateDefaults {
    /** The initial selected override of a tri-state toggle model: off, so boxes cycle in their usual order. */
    static boolean selectedOverride;

    private TriStateDefaults() {
    }
}
