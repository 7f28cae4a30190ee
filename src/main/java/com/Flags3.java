package com;

public class Flags3 {

    public static boolean enabled = false;
}
