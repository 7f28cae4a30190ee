package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A type written as a dotted name; its parts are {@link #names}.
 */
public final class NamedSpec extends Literal2 {

    public final String[] names;

    public NamedSpec(Context location, String[] names) {
        super(location);
        this.names = names;
    }

    @Override
    @Nullable
    public Object accept(LiteralVisitor visitor) throws Throwable {
        return visitor.visitNamedSpec(this);
    }

    @Override
    @Nullable
    public Object accept(IdentifierVisitor visitor) throws Throwable {
        return visitor.visitNamedSpec(this);
    }
}
