package org.pelritra;

import com.BasePanel;

/**
 * Base of the compiler's syntax-tree nodes: each knows where in the source it stands.
 */
public abstract class BaseNode {

    final org.Context location;

    protected BaseNode(org.Context location) {
        this.location = location;
    }

    private static final BasePanel[] SNAPSHOT = new BasePanel[0];

    /**
     * Guard value: non-null on the normal path.
     */
    public static BasePanel[] snapshot() {
        return SNAPSHOT;
    }
}
