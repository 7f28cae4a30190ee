package com;

/**
 * Layout sizes shared by the theme holders.
 */
public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static final int spacing = LookDefaults.panelGap;
}
