package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link NodeVisitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class SequenceNode extends Node2 {

    public final Node2[] elements;

    public SequenceNode(Context location, Node2[] elements) {
        super(location);
        this.elements = elements;
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
