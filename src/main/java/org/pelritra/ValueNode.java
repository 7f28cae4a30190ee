package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * An array initializer. Its other members are missing with the expressions of the syntax tree.
 */
public final class ValueNode {

    @Nullable
    public Object accept(ExprVisitor visitor) throws Throwable {
        return visitor.visitValueNode(this);
    }
}
