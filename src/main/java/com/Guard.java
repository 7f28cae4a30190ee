package com;

/** Branch guard holder: a null token sends callers down their real path. */
public final class Guard {
    private Guard() {
    }

    public static String token() {
        return null;
    }

    public static int[] current() {
        return null;
    }

    public static int[] getFlags() {
        return null;
    }

    public static int[] state() {
        return null;
    }
}
