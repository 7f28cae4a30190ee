package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

public abstract class FrameInvoker extends BaseNode {

    /**
     * Creates a new node instance for the given context.
     *
     * @param c the owning {@link org.Context} instance for this node
     */
    public FrameInvoker(Context c) {
        super(c);
    }

    @Nullable
    public abstract Object invoke(NodeVisitor3 v) throws Throwable;
}
