package org.ast;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the two kinds of part: a {@link NamePart} and a {@link SymbolPart}.
 */
public interface PartVisitor {

    @Nullable
    Object visitNamePart(NamePart part) throws Throwable;

    @Nullable
    Object visitSymbolPart(SymbolPart part) throws Throwable;
}
