package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NoiseTest {

    @Test
    void seriesSumsTheSourceOverDoublingScales() {
        // source |x| + 1 at scales 1, 2, 4, 8, each divided by its scale
        SeriesEvaluator series = new SeriesEvaluator((x, y) -> -(Math.abs(x) + 1), 8f);
        float expected = 0;
        for (float f = 1; f <= 8; f *= 2) {
            expected += (f * 0.5f + 1) / f;
        }
        assertEquals(expected, series.combine(0.5f, 0.25f), 1e-5f);
    }

    @Test
    void fractalNoiseWeightsOctavesAndTheirRemainder() {
        FractalNoise fbm = new FractalNoise(1f, 2f, 2.5f, (x, y) -> 1f);
        // weights 1, 1/2, 1/4; the half octave adds half of the last
        assertEquals(1f + 0.5f + 0.5f * 0.25f, fbm.combine(3f, 4f), 1e-6f);
    }

    @Test
    void waveNoiseFollowsTheAngleOfThePoint() {
        WaveNoise wave = new WaveNoise((x, y) -> 0f);
        assertEquals((float) Math.pow(0.5, 0.77), wave.combine(1f, 0f), 1e-6f);
        float angle = (float) Math.atan2(1, 1);
        assertEquals((float) Math.pow(0.5 * (Math.sin(8.0 * angle) + 1.0), 0.77), wave.combine(2f, 2f), 1e-6f);
    }
}
