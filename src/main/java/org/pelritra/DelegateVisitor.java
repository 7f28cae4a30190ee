package org.pelritra;

/**
 * STAND-IN: the part of the unit compiler that answers {@link ExpressionEvaluator}'s question for the
 * expressions that can be assigned to. Its logic is not in the sources (see {@link MirrorFactory}),
 * so each kind throws UnsupportedOperationException.
 */
final class DelegateVisitor implements TermVisitor {

    final ExpressionEvaluator owner;

    DelegateVisitor(ExpressionEvaluator owner) {
        this.owner = owner;
    }

    @Override
    public Object visitPair(Pair n) {
        throw Context.missing();
    }

    @Override
    public Object visitMember(Member n) {
        throw Context.missing();
    }

    @Override
    public Object visitParenthesized(Parenthesized n) {
        throw Context.missing();
    }

    @Override
    public Object visitQualifiedName(QualifiedName n) {
        throw Context.missing();
    }

    @Override
    public Object visitJoin(JoinNode n) {
        throw Context.missing();
    }

    @Override
    public Object visitBind(BindNode n) {
        throw Context.missing();
    }

    @Override
    public Object visitQuery(QueryNode n) {
        throw Context.missing();
    }
}
