package com;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * An image shown as a component. Its static members hold the guard value that steers the image panel onto
 * its drawing path.
 */
public class ImagePanel2 extends JLabel {
    private static final String TOKEN = "";

    public ImagePanel2(Icon image) {
        super(image);
    }

    /** @return the guard token; never null */
    public static String getToken() {
        return TOKEN;
    }

    /** Guard setter; leaves the value as it is. */
    public static void setToken(String token) {
    }
}
