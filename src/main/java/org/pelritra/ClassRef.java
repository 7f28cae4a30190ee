package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A type that refers to an already resolved class.
 */
public final class ClassRef extends Literal2 {

    public final ClassNode2 type;

    public ClassRef(Context location, ClassNode2 type) {
        super(location);
        this.type = type;
    }

    @Override
    @Nullable
    public Object accept(LiteralVisitor visitor) throws Throwable {
        return visitor.visitClassRef(this);
    }

    @Override
    @Nullable
    public Object accept(IdentifierVisitor visitor) throws Throwable {
        return visitor.visitClassRef(this);
    }
}
