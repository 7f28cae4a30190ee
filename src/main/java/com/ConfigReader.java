package com;

/** Guard holder of ModifiedCheckTask: null keeps it on its normal path (reload only when modified). */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static String currentValue() {
        return null;
    }
}
