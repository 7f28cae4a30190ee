package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An expression that can be assigned to; a {@link TermVisitor} visits each kind.
 */
public abstract class Expression extends Node2 {

    protected Expression(Context location) {
        super(location);
    }

    @Nullable
    public abstract Object accept(TermVisitor visitor) throws Throwable;

    @Override
    @Nullable
    public final Object accept(NodeVisitor visitor) throws Throwable {
        return visitor.visit(this);
    }
}
