package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FourierTransformTest {

    @Test
    void forwardTransformOfAnImpulseIsFlatAndInverseRestoresIt() {
        float[] real = new float[16];
        float[] imag = new float[16];
        real[0] = 1;
        FourierTransform fft = new FourierTransform(4);
        fft.transform2D(real, imag, 4, 4, true);
        for (int i = 0; i < 16; i++) {
            assertEquals(1f, real[i], 1e-5f);
            assertEquals(0f, imag[i], 1e-5f);
        }
        fft.transform2D(real, imag, 4, 4, false);
        float[] expected = new float[16];
        expected[0] = 1;
        assertArrayEquals(expected, real, 1e-5f);
    }

    @Test
    void forwardTransformFindsTheFrequencyOfACosine() {
        int n = 8;
        float[] real = new float[n];
        float[] imag = new float[n];
        for (int i = 0; i < n; i++) {
            real[i] = (float) Math.cos(2 * Math.PI * i / n);
        }
        new FourierTransform(3).transform(real, imag, 3, n, true);
        assertEquals(n / 2f, real[1], 1e-4f);
        assertEquals(n / 2f, real[n - 1], 1e-4f);
        assertEquals(0f, real[2], 1e-4f);
        assertEquals(0f, real[0], 1e-4f);
    }
}
