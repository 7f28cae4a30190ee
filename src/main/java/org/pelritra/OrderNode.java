package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link NodeVisitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class OrderNode extends Node2 {

    public OrderNode(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
