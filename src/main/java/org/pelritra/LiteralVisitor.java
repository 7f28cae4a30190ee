package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the syntax-tree elements that can stand on the left of a member access.
 */
public interface LiteralVisitor {

    @Nullable
    Object visitIdentifier(Identifier n) throws Throwable;

    @Nullable
    Object visitTypeSpec(TypeSpec n) throws Throwable;

    @Nullable
    Object visitWildcard(Wildcard n) throws Throwable;

    @Nullable
    Object visitNamedSpec(NamedSpec n) throws Throwable;

    @Nullable
    Object visitClassRef(ClassRef n) throws Throwable;
}
