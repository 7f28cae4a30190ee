package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A wildcard type argument.
 */
public final class Wildcard extends Literal2 {

    public Wildcard(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(LiteralVisitor visitor) throws Throwable {
        return visitor.visitWildcard(this);
    }

    @Override
    @Nullable
    public Object accept(IdentifierVisitor visitor) throws Throwable {
        return visitor.visitWildcard(this);
    }
}
