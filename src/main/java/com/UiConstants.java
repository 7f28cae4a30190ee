package com;

import java.awt.Font;

/**
 * Font values of the palettes.
 */
public final class UiConstants {
    private UiConstants() {
    }

    public static final int FONT_TYPE = Font.PLAIN;
}
