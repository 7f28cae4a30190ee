package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An access to a field of the superclass.
 */
public final class BindNode extends Expression {

    public BindNode(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(TermVisitor visitor) throws Throwable {
        return visitor.visitBind(this);
    }
}
