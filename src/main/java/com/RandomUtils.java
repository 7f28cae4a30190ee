/*
 * Static numeric helpers around one shared java.util.Random created in the static initializer,
 * plus squaring, rounding, clamping and array extremes.
 */
package com;

import java.util.Random;

public final class RandomUtils
{
    private static Random random;
    private static final long rangeLimit;
    
    public static int nextIntLimit() {
        return RandomUtils.random.nextInt((int)RandomUtils.rangeLimit);
    }
    
    public static int nextInt(final int n) {
        return RandomUtils.random.nextInt(n);
    }
    
    public static int randomInRange(final int n, final int n2) {
        // Both ends are inclusive when n <= n2: randomInRange(3, 5) draws nextInt(3), giving 0..2,
        // so the result is 3..5. A zero bound, as when n2 is n - 1, makes nextInt throw
        // IllegalArgumentException.
        return n + RandomUtils.random.nextInt(Math.abs(n2 + 1 - n));
    }
    
    public static int pickRandom(final int[] array) {
        // An empty array gives randomInRange(0, -1), whose zero bound throws before any element is
        // read.
        return array[randomInRange(0, array.length - 1)];
    }
    
    public static int squareInt(final int n) {
        return n * n;
    }
    
    public static float squareFloat(final float n) {
        return n * n;
    }
    
    public static int sqrtRounded(final double n) {
        return (int)Math.round(Math.sqrt(n));
    }
    
    public static int clamp(final int n, final int a, final int b) {
        // Clamps n into [a, b]; if a > b the result is a.
        return Math.max(a, Math.min(n, b));
    }
    
    public static int maxOf(final int[] array) {
        final String m = SwingHelper.getStatus();
        // array[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException. With a
        // null status the loop scans every element; otherwise it returns after the first
        // comparison.
        int i = array[0];
        int n = 1;
        while (n < array.length) {
            final int max = Math.max(i, array[n]);
            if (m != null) {
                return max;
            }
            i = max;
            ++n;
            if (m != null) {
                break;
            }
        }
        return i;
    }
    
    public static int minOf(final int[] array) {
        int min2 = array[0];
        final String m = SwingHelper.getStatus();
        int n = 1;
        while (n < array.length) {
            final int min = Math.min(min2, array[n]);
            if (m != null) {
                return min;
            }
            min2 = min;
            ++n;
            if (m != null) {
                break;
            }
        }
        return min2;
    }
    
    static {
        rangeLimit = 0xfe55a867d99e6f32L ^ 0x2153a2bad99e6f57L;
        RandomUtils.random = new Random();
    }
}
