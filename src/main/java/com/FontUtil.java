package com;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * Fonts of the look and feel.
 */
public final class FontUtil {

    private FontUtil() {
    }

    /**
     * @return the font of labels
     */
    public static Font labelFont() {
        return UIManager.getFont("Label.font");
    }
}
