package com;

/** Guard holder of ModifiedCheckTask: null keeps it on its normal path (reload only when modified). */
public final class ModifiedCheckGuards {
    private ModifiedCheckGuards() {
    }

    public static String currentValue() {
        return null;
    }
}
