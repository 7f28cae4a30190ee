package com;

/**
 * What the platform the program runs on is called.
 */
public final class PlatformCapabilities {
    private PlatformCapabilities() {
    }

    /** The name of this platform, as skins list the platforms they support. */
    public static String getDefaultName() {
        return System.getProperty("os.name");
    }
}
