package com;

/** Branch guard holder: a null tag sends LookupTable down its real path. */
final class LookupTableGuards {
    private LookupTableGuards() {
    }

    static String getTag() {
        return null;
    }
}
