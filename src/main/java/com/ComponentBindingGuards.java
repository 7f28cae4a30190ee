package com;

/**
 * Guard holder of the component bindings.
 */
public class ComponentBindingGuards {
    private static final String[] flags = new String[0];

    /** Never null: the bindings take their normal path. */
    public static String[] getFlags() {
        return flags;
    }
}
