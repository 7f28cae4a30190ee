package com;

import java.awt.Color;

/** A colour as float components 0..1, which a light scales by its intensity. */
public class FloatColor {

    public float r;
    public float g;
    public float b;
    public float a;

    public void setColor(Color color) {
        r = color.getRed() / 255f;
        g = color.getGreen() / 255f;
        b = color.getBlue() / 255f;
        a = color.getAlpha() / 255f;
    }

    /** Scales the colour components (not alpha) by s. */
    public void setSize(float s) {
        r *= s;
        g *= s;
        b *= s;
    }
}
