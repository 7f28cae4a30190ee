/*
 * Holds one shared instance, created when the class is initialized.
 */
package com;

public final class Sentinel {

    public static final Sentinel INSTANCE;

    static {
        INSTANCE = new Sentinel();
    }

}
