package com;

/**
 * Keeps one static BasePanel array behind a getter and setter; the static block stores a
 * three-slot array only when registry is already non-null.
 */
public class RegistryHolder {

    private static BasePanel registry[];
    static {
        if (getRegistry() != null)
            setRegistry(new BasePanel[3]);
    }
    public static void setRegistry(BasePanel[] registry) {
        RegistryHolder.registry = registry;
    }

    public static BasePanel[] getRegistry() {
        return registry;
    }
}
