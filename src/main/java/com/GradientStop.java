package com;

import java.awt.Color;
import java.io.Serializable;

/** One colour of a {@link Gradient} at a position 0..1. */
public class GradientStop implements Serializable, Cloneable {

    private final float position;
    private final Color color;

    public GradientStop(float position, Color color) {
        this.position = position;
        this.color = color;
    }

    public float getPosition() {
        return position;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GradientStop)) {
            return false;
        }
        GradientStop other = (GradientStop) obj;
        return position == other.position && color.equals(other.color);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(position) * 31 + color.hashCode();
    }

    @Override
    public GradientStop clone() {
        return new GradientStop(position, color);
    }
}
