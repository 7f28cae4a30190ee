package com;

/**
 * Guard holder of SettingsGroup: null keeps it on its working path.
 */
final class ContextState {
    private ContextState() {
    }

    static String current() {
        return null;
    }
}
