package com;

public final class FeatureFlags {
    public static boolean enabled = true;
}
