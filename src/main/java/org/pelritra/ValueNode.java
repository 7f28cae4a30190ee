package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * An array initializer. Its other members are missing with the expressions of the syntax tree.
 */
public final class ValueNode {

    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }

    @Nullable
    public Object accept(ExprVisitor visitor) throws Throwable {
        return visitor.visitValueNode(this);
    }
}
