package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the syntax-tree elements that can stand on the left of a member access.
 */
public interface LiteralVisitor {

    @Nullable
    Object visitIdentifier(Identifier n) throws Throwable;
}
