package com;

/** The settings JSON readers share; {@link #getDefault()} is the one readers use unless given another. */
public class TypeContext {
    private static final TypeContext DEFAULT = new TypeContext();

    public static TypeContext getDefault() {
        return DEFAULT;
    }
}
