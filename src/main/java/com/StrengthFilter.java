/*
 * A LightingFilter whose filter runs the parent pass in mode 1 and then runs a ConvolveFilter,
 * built from this filter, over that result. strength and ratio default to 0.5 and 1.0 and are read
 * through getters or the static strengthOf and ratioOf.
 */
package com;

import java.awt.image.BufferedImage;

public class StrengthFilter
extends LightingFilter {
    private float strength;
    private float ratio;
    private static final String label;

    static {
        // decodes the label in place
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 26;
        do {
            chars[index] = (char)(chars[index] ^ (key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 75 : 61) : 8) : 55) : 77) : 107) : 11)));
            ++index;
        } while (index < length);
        label = new String(chars).intern();
    }

    public StrengthFilter() {
        this.strength = 0.5f;
        this.ratio = 1.0f;
    }

    public void setStrength(float f) {
        this.strength = f;
    }

    public float getStrength() {
        return this.strength;
    }

    public void setRatio(float f) {
        this.ratio = f;
    }

    public float getRatio() {
        return this.ratio;
    }

    @Override
    public BufferedImage filter(BufferedImage bufferedImage, BufferedImage bufferedImage2) {
        // The mode is set before the parent pass, so that pass runs in mode 1.
        setMode(1);
        BufferedImage bufferedImage3 = super.filter(bufferedImage, bufferedImage2);
        // A new ConvolveFilter is made on every call with this filter passed in, so it is built
        // with the strength and ratio set at that moment.
        ConvolveFilter convolveFilter = new ConvolveFilter(this);
        // The intermediate image is passed as both source and destination of the convolve step.
        return convolveFilter.filter(bufferedImage3, bufferedImage3);
    }

    @Override
    public String toString() {
        return label;
    }

    static float strengthOf(StrengthFilter strengthFilter) {
        return strengthFilter.strength;
    }

    static float ratioOf(StrengthFilter strengthFilter) {
        return strengthFilter.ratio;
    }
}
