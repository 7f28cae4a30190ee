package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of what may stand where a value is given: an expression or an array initializer.
 */
public interface ExprVisitor {

    @Nullable
    Object visitNode(Node2 n) throws Throwable;

    @Nullable
    Object visitValueNode(ValueNode n) throws Throwable;
}
