package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A name whose meaning (package, type or field) is worked out from its context.
 */
public final class QualifiedName extends Expression {

    public QualifiedName(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(TermVisitor visitor) throws Throwable {
        return visitor.visitQualifiedName(this);
    }
}
