package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A type written in the source that is resolved as a whole.
 */
public final class TypeSpec extends Literal2 {

    public TypeSpec(Context location) {
        super(location);
    }

    @Override
    @Nullable
    public Object accept(LiteralVisitor visitor) throws Throwable {
        return visitor.visitTypeSpec(this);
    }

    @Override
    @Nullable
    public Object accept(IdentifierVisitor visitor) throws Throwable {
        return visitor.visitTypeSpec(this);
    }
}
