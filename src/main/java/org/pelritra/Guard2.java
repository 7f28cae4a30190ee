package org.pelritra;

/**
 * Guard holder of the class mirrors: a non-null value sends their callers down the real path.
 */
final class Guard2 {

    private static final String[] STATE = new String[0];

    private Guard2() {
    }

    static String[] state() {
        return STATE;
    }
}
