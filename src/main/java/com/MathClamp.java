package com;

/** Numeric helpers of the image filters: clamping, linear and spline interpolation, 1-D resampling. */
public final class MathClamp {

    private MathClamp() {
    }

    public static int clamp(int x, int min, int max) {
        return x < min ? min : x > max ? max : x;
    }

    public static float clamp(float x, float min, float max) {
        return x < min ? min : x > max ? max : x;
    }

    public static float lerp(float t, float a, float b) {
        return a + t * (b - a);
    }

    /**
     * Catmull-Rom spline through the knots; the first and last knot only steer the end tangents,
     * so x in 0..1 runs from knots[1] to knots[numKnots - 2].
     */
    public static float interpolate(float x, int numKnots, float[] knots) {
        int spans = numKnots - 3;
        if (spans < 1) {
            return knots[numKnots > 1 ? 1 : 0];
        }
        x = clamp(x, 0f, 1f) * spans;
        int span = Math.min((int) x, spans - 1);
        float t = x - span;
        float p0 = knots[span], p1 = knots[span + 1], p2 = knots[span + 2], p3 = knots[span + 3];
        return 0.5f * ((2 * p1) + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t
                + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
    }

    /**
     * Resamples one line of ARGB pixels: input pixel i covers the output span out[i]..out[i + 1]
     * (out holds length + 1 positions); each output pixel gets the coverage-weighted mean of the
     * input pixels over it. The line starts at offset and steps by stride in both arrays.
     */
    public static void resample(int[] source, int[] dest, int length, int offset, int stride, float[] out) {
        float[] sa = new float[length], sr = new float[length], sg = new float[length], sb = new float[length];
        float[] weight = new float[length];
        for (int i = 0; i < length; i++) {
            float x0 = Math.min(out[i], out[i + 1]);
            float x1 = Math.max(out[i], out[i + 1]);
            int p = source[offset + i * stride];
            int first = Math.max(0, (int) Math.floor(x0));
            int last = Math.min(length - 1, x1 > x0 ? (int) Math.ceil(x1) - 1 : first);
            for (int j = first; j <= last; j++) {
                float cover = x1 > x0 ? Math.min(x1, j + 1) - Math.max(x0, j) : 1f;
                if (cover <= 0) {
                    continue;
                }
                sa[j] += cover * (p >>> 24);
                sr[j] += cover * ((p >> 16) & 0xff);
                sg[j] += cover * ((p >> 8) & 0xff);
                sb[j] += cover * (p & 0xff);
                weight[j] += cover;
            }
        }
        for (int j = 0; j < length; j++) {
            float w = weight[j];
            dest[offset + j * stride] = w == 0 ? 0
                    : clamp((int) (sa[j] / w + 0.5f), 0, 255) << 24 | clamp((int) (sr[j] / w + 0.5f), 0, 255) << 16
                    | clamp((int) (sg[j] / w + 0.5f), 0, 255) << 8 | clamp((int) (sb[j] / w + 0.5f), 0, 255);
        }
    }
}
