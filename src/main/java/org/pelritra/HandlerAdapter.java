package org.pelritra;

import org.ParseException2;
import org.annotations.Nullable2;

class HandlerAdapter implements TermVisitor {

    final MirrorFactory handler;

    HandlerAdapter(MirrorFactory handler) {
        this.handler = handler;
    }

    public @Nullable2 Void handleQualifiedName(QualifiedName n) throws ParseException2 {
        MirrorFactory.processQualifiedName(handler, n);
        return null;
    }

    public @Nullable2 Void handlePair(Pair n) throws ParseException2 {
        MirrorFactory.processPair(handler, n);
        return null;
    }

    public @Nullable2 Void handleSimpleTerm(SimpleTerm n) throws ParseException2 {
        MirrorFactory.processSimpleTerm(handler, n);
        return null;
    }

    public @Nullable2 Void handleMember(Member n) throws ParseException2 {
        MirrorFactory.processMember(handler, n);
        return null;
    }

    public @Nullable2 Void handleCompoundTerm(CompoundTerm n) throws ParseException2 {
        MirrorFactory.processCompoundTerm(handler, n);
        return null;
    }

    public @Nullable2 Void handleLeafTerm(LeafTerm n) {
        MirrorFactory.processLeafTerm(handler, n);
        return null;
    }

    public @Nullable2 Void handleParenthesized(Parenthesized n) throws ParseException2 {
        MirrorFactory.processParenthesized(handler, n);
        return null;
    }

    @Override
    public @Nullable2 Object visitParenthesized(Parenthesized n) throws Throwable {
        return handleParenthesized(n);
    }

    @Override
    public @Nullable2 Object visitLeafTerm(LeafTerm n) throws Throwable {
        return handleLeafTerm(n);
    }

    @Override
    public @Nullable2 Object visitCompoundTerm(CompoundTerm n) throws Throwable {
        return handleCompoundTerm(n);
    }

    @Override
    public @Nullable2 Object visitMember(Member n) throws Throwable {
        return handleMember(n);
    }

    @Override
    public @Nullable2 Object visitSimpleTerm(SimpleTerm n) throws Throwable {
        return handleSimpleTerm(n);
    }

    @Override
    public @Nullable2 Object visitPair(Pair n) throws Throwable {
        return handlePair(n);
    }

    @Override
    public @Nullable2 Object visitQualifiedName(QualifiedName n) throws Throwable {
        return handleQualifiedName(n);
    }
}
