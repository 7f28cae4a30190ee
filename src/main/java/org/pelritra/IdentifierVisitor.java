package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the {@link Literal2} type kinds.
 */
public interface IdentifierVisitor {

    @Nullable
    Object visitIdentifier(Identifier n) throws Throwable;
}
