package com;

/**
 * Guard holder of ComponentPropertyBinder: null keeps it on its working path.
 */
final class BinderFlags {
    private BinderFlags() {
    }

    static int[] flags() {
        return null;
    }
}
