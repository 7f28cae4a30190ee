package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the {@link Expression} kinds that can be assigned to.
 */
public interface TermVisitor {

    @Nullable
    Object visitPair(Pair n) throws Throwable;

    @Nullable
    Object visitMember(Member n) throws Throwable;

    @Nullable
    Object visitParenthesized(Parenthesized n) throws Throwable;

    @Nullable
    Object visitQualifiedName(QualifiedName n) throws Throwable;

    @Nullable
    Object visitJoin(JoinNode n) throws Throwable;

    @Nullable
    Object visitBind(BindNode n) throws Throwable;

    @Nullable
    Object visitQuery(QueryNode n) throws Throwable;
}
