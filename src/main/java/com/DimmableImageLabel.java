package com;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * An image shown as a component. Its static members hold the guard value that steers the image panel onto
 * its drawing path.
 */
public class DimmableImageLabel extends JLabel {
    private static final String TOKEN = "";
    private final Icon image;

    public DimmableImageLabel(Icon image) {
        super(image);
        this.image = image;
        addPropertyChangeListener("enabled", new ToolbarListener(this));
    }

    /** Shows the image greyed out. */
    void applyDisabledState() {
        setIcon(image == null ? null : UIManager.getLookAndFeel().getDisabledIcon(this, image));
    }

    /** Shows the image as it is. */
    static void applyEnabledState(DimmableImageLabel panel) {
        panel.setIcon(panel.image);
    }

    /** Guard read by ToolbarListener; non-null keeps it on its working path. */
    static String getState() {
        return TOKEN;
    }

    /** @return the guard token; never null */
    public static String getToken() {
        return TOKEN;
    }

    /** Guard setter; leaves the value as it is. */
    public static void setToken(String token) {
    }
}
