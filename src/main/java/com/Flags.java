package com;

public final class Flags {
    public static boolean verbose = Defaults2.verbose;
}
