package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the modifier kinds: an access keyword ({@link TextNode}) and the three annotation kinds.
 */
public interface StatementVisitor {

    @Nullable
    Object visitText(TextNode n) throws Throwable;

    @Nullable
    Object visitSection(NullaryRequest n) throws Throwable;

    @Nullable
    Object visitGroup(UnaryRequest n) throws Throwable;

    @Nullable
    Object visitBlock(ArrayRequest n) throws Throwable;
}
