package com;

/** Guard holder of the check-box tree: non-null sends its callers down their real path. */
final class CheckTreeFlags {
    private static final String[] FLAGS = new String[0];

    private CheckTreeFlags() {
    }

    static String[] current() {
        return FLAGS;
    }
}
