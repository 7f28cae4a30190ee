package com;

/** Clamps a colour channel value to 0..255. */
public final class ColorClamp {

    private ColorClamp() {
    }

    public static int clamp(int c) {
        return c < 0 ? 0 : c > 255 ? 255 : c;
    }
}
