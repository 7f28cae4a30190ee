package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link NodeVisitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class OrderNode extends Node2 {

    public final Node2 condition;
    public final Node2 whenTrue;
    public final Node2 whenFalse;

    public OrderNode(Context location, Node2 condition, Node2 whenTrue, Node2 whenFalse) {
        super(location);
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
