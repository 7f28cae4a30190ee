package com;

/** Combines the Adler-32 checksums of two blocks into the checksum of both, given the second block's length. */
final class LongMixer {
    private static final long BASE = 65521L;

    private LongMixer() {
    }

    static long mix(long adler1, long adler2, long length2) {
        long remainder = length2 % BASE;
        long sum1 = adler1 & 0xffffL;
        long sum2 = (remainder * sum1) % BASE;
        sum1 += (adler2 & 0xffffL) + BASE - 1;
        sum2 += ((adler1 >> 16) & 0xffffL) + ((adler2 >> 16) & 0xffffL) + BASE - remainder;
        if (sum1 >= BASE) {
            sum1 -= BASE;
        }
        if (sum1 >= BASE) {
            sum1 -= BASE;
        }
        if (sum2 >= BASE << 1) {
            sum2 -= BASE << 1;
        }
        if (sum2 >= BASE) {
            sum2 -= BASE;
        }
        return sum1 | (sum2 << 16);
    }
}
