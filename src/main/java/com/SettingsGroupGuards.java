package com;

/**
 * Guard holder of SettingsGroup: null keeps it on its working path.
 */
final class SettingsGroupGuards {
    private SettingsGroupGuards() {
    }

    static String current() {
        return null;
    }
}
