package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the {@link Literal2} type kinds.
 */
public interface IdentifierVisitor {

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
