package org.pelritra;

/**
 * Base of the compiler's expression nodes. Only the guard values that other files read are written
 * so far; the node members are missing with the rest of the syntax tree.
 */
public abstract class Node2 {

    private static int mode;

    /**
     * Guard value: non-zero on the normal path.
     */
    public static int getDefaultFlags() {
        return 1;
    }

    /**
     * Guard value: zero on the normal path.
     */
    public static int getFlags() {
        return mode;
    }

    public static void setMode(int value) {
        mode = value;
    }
}
