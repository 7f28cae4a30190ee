package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A single-element annotation: its type and the value of its one element.
 */
public final class UnaryRequest implements AnnotationDecl {

    public final Literal2 literal;
    public final Expression2 value;
    @Nullable
    Node4 scope;

    public UnaryRequest(Literal2 literal, Expression2 value) {
        this.literal = literal;
        this.value = value;
    }

    @Override
    @Nullable
    public Object process(Resolver2 resolver) throws Throwable {
        return resolver.callWithArg(this);
    }

    @Override
    public void visit(Node4 scope) {
        this.scope = scope;
        value.visit(scope);
    }

    @Override
    public Literal2 getLiteral() {
        return literal;
    }
}
