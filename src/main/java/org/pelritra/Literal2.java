package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A type as it is written in the source.
 */
public abstract class Literal2 extends Reference2 {

    protected Literal2(Context location) {
        super(location);
    }

    @Nullable
    public abstract Object accept(LiteralVisitor visitor) throws Throwable;

    @Nullable
    public abstract Object accept(IdentifierVisitor visitor) throws Throwable;
}
