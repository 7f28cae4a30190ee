package com;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

/** The graphics configuration that compatible images are made for. */
public final class GraphicsConfigs {

    private GraphicsConfigs() {
    }

    /** The default configuration of the default screen. */
    public static GraphicsConfiguration getDefault() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
    }

    /** Whether windows have their own opacity methods. */
    public static boolean hasWindowTranslucencyMethods() {
        try {
            Window.class.getMethod("setOpacity", float.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Whether the default screen can show translucent windows. */
    public static boolean isSupported() {
        return !GraphicsEnvironment.isHeadless() && GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getDefaultScreenDevice().isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
    }

    /** Whether this runs on Windows, where window translucency is well supported. */
    public static boolean isPreferredPlatform() {
        return System.getProperty("os.name", "").startsWith("Windows");
    }

    /** Whether this runs on a Mac desktop, where window translucency is well supported. */
    public static boolean isPreferredDesktop() {
        return System.getProperty("os.name", "").startsWith("Mac");
    }

    /** Whether the default screen supports uniformly translucent windows. */
    public static boolean isPreferredToolkit() {
        return !GraphicsEnvironment.isHeadless() && GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getDefaultScreenDevice().isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
    }

    /** Whether this runs on another Unix, where window translucency is experimental. */
    public static boolean isExperimentalPlatform() {
        return !isPreferredPlatform() && !isPreferredDesktop();
    }
}
