package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An access to a local variable.
 */
public final class QueryNode extends Expression {

    public QueryNode(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(TermVisitor visitor) throws Throwable {
        return visitor.visitQuery(this);
    }
}
