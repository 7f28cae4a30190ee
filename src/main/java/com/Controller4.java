package com;

/** Branch guard holder: a null tag sends LookupTable down its real path. */
final class Controller4 {
    private Controller4() {
    }

    static String getTag() {
        return null;
    }
}
