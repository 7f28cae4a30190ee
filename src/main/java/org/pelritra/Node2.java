package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the compiler's expression nodes; a {@link NodeVisitor} visits each kind.
 */
public abstract class Node2 extends Reference2 {

    private static int mode;

    protected Node2(Context location) {
        super(location);
    }

    @Nullable
    public abstract Object accept(NodeVisitor visitor) throws Throwable;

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
