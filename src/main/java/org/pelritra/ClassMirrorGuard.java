package org.pelritra;

/**
 * Guard holder of the class mirrors: a non-null value sends their callers down the real path.
 */
final class ClassMirrorGuard {

    private static final String[] STATE = new String[0];

    private ClassMirrorGuard() {
    }

    static String[] state() {
        return STATE;
    }
}
