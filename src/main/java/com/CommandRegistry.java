package com;

/** Guard holder of RefreshActionListener: null sends it down its real path. */
final class CommandRegistry {
    private CommandRegistry() {
    }

    static BasePanel[] states() {
        return null;
    }
}
