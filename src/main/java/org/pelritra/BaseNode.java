package org.pelritra;

import com.BasePanel;

/**
 * Base of the compiler's syntax-tree nodes. Only the guard value that other files read is written
 * so far; the node members are missing with the rest of the syntax tree.
 */
public abstract class BaseNode {

    private static final BasePanel[] SNAPSHOT = new BasePanel[0];

    /**
     * Guard value: non-null on the normal path.
     */
    public static BasePanel[] snapshot() {
        return SNAPSHOT;
    }
}
