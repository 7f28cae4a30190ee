package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link NodeVisitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class FoldNode extends Node2 {

    public final Node2 operand;

    public FoldNode(Context location, Node2 operand) {
        super(location);
        this.operand = operand;
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
