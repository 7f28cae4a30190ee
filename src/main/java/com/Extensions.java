package com;

/**
 * A part the start-up (StringResources.initialize) starts once; nothing else in the program uses it.
 */
public class Extensions {
    protected static boolean initialized = false;

    public static synchronized void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
