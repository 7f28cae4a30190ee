package com;

/** Integer arithmetic used for distances on screen. */
public final class MathUtil {

    private MathUtil() {
    }

    public static int squareInt(int value) {
        return value * value;
    }

    /** @return the square root of a value, rounded to the nearest integer */
    public static int sqrtRounded(int value) {
        return (int) Math.round(Math.sqrt(value));
    }
}
