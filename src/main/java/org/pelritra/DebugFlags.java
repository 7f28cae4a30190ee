package org.pelritra;

/**
 * Guard holder of the syntax-tree and mirror classes: a non-null value sends their callers down the
 * real path.
 */
final class DebugFlags {

    private static final String[] FLAGS = new String[0];

    private DebugFlags() {
    }

    static String[] get() {
        return FLAGS;
    }

    static String[] getFlags() {
        return FLAGS;
    }

    static String[] current() {
        return FLAGS;
    }
}
