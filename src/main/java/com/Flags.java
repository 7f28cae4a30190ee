/*
 * Holds a writable copy of LookDefaults.verbose, taken once at class initialization.
 */
package com;

public final class Flags {
    public static boolean verbose = LookDefaults.verbose;
}
