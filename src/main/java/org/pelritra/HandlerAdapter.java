/*
 * Routes each term node type to a matching static MirrorFactory process method, passing the
 * wrapped factory as the first argument. Every visit method calls its handle method, which
 * performs the side effect and returns null, so the visitor result carries no value. Any
 * ParseException2 raised during processing reaches the caller.
 */
package org.pelritra;

import org.ParseException2;
import org.jetbrains.annotations.Nullable;

class HandlerAdapter implements TermVisitor {

    /**
     * Factory handed to every process call; the adapter keeps no other state.
     */
    final MirrorFactory handler;

    HandlerAdapter(MirrorFactory handler) {
        this.handler = handler;
    }

    public @Nullable Void handleQualifiedName(QualifiedName n) throws ParseException2 {
        MirrorFactory.processQualifiedName(handler, n);
        return null;
    }

    public @Nullable Void handlePair(Pair n) throws ParseException2 {
        MirrorFactory.processPair(handler, n);
        return null;
    }

    /**
     * A JoinNode arrives here through visitJoin and is passed to processSimpleTerm.
     */
    public @Nullable Void handleSimpleTerm(JoinNode n) throws ParseException2 {
        MirrorFactory.processSimpleTerm(handler, n);
        return null;
    }

    public @Nullable Void handleMember(Member n) throws ParseException2 {
        MirrorFactory.processMember(handler, n);
        return null;
    }

    /**
     * A BindNode arrives here through visitBind and is passed to processCompoundTerm.
     */
    public @Nullable Void handleCompoundTerm(BindNode n) throws ParseException2 {
        MirrorFactory.processCompoundTerm(handler, n);
        return null;
    }

    /**
     * Declares no ParseException2, which compiles only because processLeafTerm throws no checked
     * exception.
     */
    public @Nullable Void handleLeafTerm(QueryNode n) {
        MirrorFactory.processLeafTerm(handler, n);
        return null;
    }

    public @Nullable Void handleParenthesized(Parenthesized n) throws ParseException2 {
        MirrorFactory.processParenthesized(handler, n);
        return null;
    }

    @Override
    public @Nullable Object visitParenthesized(Parenthesized n) throws Throwable {
        return handleParenthesized(n);
    }

    @Override
    public @Nullable Object visitQuery(QueryNode n) throws Throwable {
        return handleLeafTerm(n);
    }

    @Override
    public @Nullable Object visitBind(BindNode n) throws Throwable {
        return handleCompoundTerm(n);
    }

    @Override
    public @Nullable Object visitMember(Member n) throws Throwable {
        return handleMember(n);
    }

    @Override
    public @Nullable Object visitJoin(JoinNode n) throws Throwable {
        return handleSimpleTerm(n);
    }

    @Override
    public @Nullable Object visitPair(Pair n) throws Throwable {
        return handlePair(n);
    }

    @Override
    public @Nullable Object visitQualifiedName(QualifiedName n) throws Throwable {
        return handleQualifiedName(n);
    }
}
