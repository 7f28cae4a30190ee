package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link NodeVisitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class UnwrapNode extends Node2 {

    public final Node2 value;

    public UnwrapNode(Context location, Node2 value) {
        super(location);
        this.value = value;
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
