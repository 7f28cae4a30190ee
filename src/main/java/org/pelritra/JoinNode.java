package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An access to a field that is already resolved.
 */
public final class JoinNode extends Expression {

    public JoinNode(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(TermVisitor visitor) throws Throwable {
        return visitor.visitJoin(this);
    }
}
