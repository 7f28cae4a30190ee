package com;

/**
 * Guard values that steer the control flow of the SFTP, buffer, key-exchange and lookup classes.
 * Each one gives the value of its callers' normal path.
 */
public class Flags2 {
    public static boolean isEnabled() { return true; }
    public static boolean isActive() { return false; }
    public static boolean isVerbose() { return false; }
    public static boolean getFlag() { return false; }
    public static boolean flagF() { return true; }
    public static boolean flagJ() { return false; }
    public static boolean primaryFlag() { return false; }
    public static boolean secondaryFlag() { return true; }
    public static boolean readGuard() { return true; }
    public static boolean closeGuard() { return false; }
    public static boolean checkFlagA() { return false; }
    public static boolean checkFlagB() { return true; }
}
