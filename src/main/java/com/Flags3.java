package com;

public class Flags3 {

    public static boolean enabled = false;

    // Guards of CustomTableHeaderUI: primary true and secondary false keep it on its working path.
    public static boolean isPrimary() {
        return true;
    }

    public static boolean isSecondary() {
        return false;
    }

    public static void update(boolean primary) {
    }
}
