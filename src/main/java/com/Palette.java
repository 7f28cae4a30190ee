package com;

/**
 * What a link in the terminal text leads to: activating it runs its navigation.
 * The static isPrimary/isSecondary readers are branch guards of TerminalLinkFinder.
 */
public class Palette {
    private static boolean primary = true;
    private final Runnable navigation;

    public Palette(Runnable navigation) {
        this.navigation = navigation;
    }

    public void activate() {
        navigation.run();
    }

    static boolean isPrimary() {
        return primary;
    }

    static void setPrimary(boolean value) {
        primary = value;
    }

    static boolean isSecondary() {
        return false;
    }
}
