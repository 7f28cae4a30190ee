/*
 * Scales f3 by a falloff around 0.5 in f, never dropping below f2.
 */
package com;

public final class ShadingMath {
    public static float blendFalloff(float f, float f2, float f3) {
        return Math.max(f2, ((1.0f - RandomUtils.squareFloat((f - 0.5f) * 2.0f)) * f3));
    }
}
