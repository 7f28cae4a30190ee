package org.pelritra;

/**
 * Guard holder of the class-file consumers: a non-null value sends them down the real path.
 */
final class RuntimeOptions {

    private static final String[] OPTIONS = new String[0];

    private RuntimeOptions() {
    }

    static String[] current() {
        return OPTIONS;
    }
}
