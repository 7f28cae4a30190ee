package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the {@link Node2} expression kinds.
 */
public interface NodeVisitor<R> {

    @Nullable
    R visit(Expression node) throws Throwable;

    @Nullable
    R visit(FieldAccess node) throws Throwable;
}
