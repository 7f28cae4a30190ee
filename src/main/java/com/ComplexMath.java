package com;

/** Helpers on complex numbers given as real and imaginary parts. */
public final class ComplexMath {

    private ComplexMath() {
    }

    /** The argument (angle) of x + iy, in radians. */
    public static float angle(float x, float y) {
        return (float) Math.atan2(y, x);
    }
}
