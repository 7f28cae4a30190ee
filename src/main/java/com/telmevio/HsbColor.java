package com.telmevio;

import java.awt.Color;

/**
 * A colour given by hue, saturation and brightness, each from 0 to 1.
 */
class HsbColor {

    private final float hue;
    private final float saturation;
    private final float brightness;

    HsbColor(float hue, float saturation, float brightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
    }

    Color toColor() {
        return Color.getHSBColor(hue, saturation, brightness);
    }
}
