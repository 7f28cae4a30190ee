package com;

/** Combines two ARGB pixels channel by channel. */
public final class PixelMath {

    public static final int REPLACE = 0;
    public static final int MIN = 2;
    public static final int MAX = 3;

    private PixelMath() {
    }

    public static int combine(int a, int b, int op) {
        if (op == REPLACE) {
            return b;
        }
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xff;
            int cb = (b >>> shift) & 0xff;
            result |= (op == MIN ? Math.min(ca, cb) : Math.max(ca, cb)) << shift;
        }
        return result;
    }
}
