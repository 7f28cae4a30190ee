package org.alvenex;

import org.jetbrains.annotations.Nullable;
import org.pelritra.BindNode;
import org.pelritra.JoinNode;
import org.pelritra.Member;
import org.pelritra.Pair;
import org.pelritra.Parenthesized;
import org.pelritra.QualifiedName;
import org.pelritra.QueryNode;
import org.pelritra.TermVisitor;

/**
 * Hands each kind of expression that can be assigned to, met by a {@link TagDispatcher}, to the
 * walk's hook for it.
 */
class ExpressionDispatcher implements TermVisitor {

    final TagDispatcher dispatcher;

    ExpressionDispatcher(TagDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    @Nullable
    public Object visitPair(Pair n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handlePair(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitMember(Member n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleMember(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitParenthesized(Parenthesized n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleParenthesized(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitQualifiedName(QualifiedName n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleQualifiedName(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitJoin(JoinNode n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleJoin(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitBind(BindNode n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleBind(n);
        return null;
    }

    @Override
    @Nullable
    public Object visitQuery(QueryNode n) throws Throwable {
        AppContext.getHandler(dispatcher.owner).handleQuery(n);
        return null;
    }
}
