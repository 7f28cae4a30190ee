package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * An expression kind that a {@link Visitor} visits. Its other members are missing with the
 * expressions of the syntax tree.
 */
public final class LiteralExpr {

    @Nullable
    public Object accept(Visitor visitor) throws Throwable {
        return visitor.visitLiteralExpr(this);
    }
}
