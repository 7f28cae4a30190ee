package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A marker annotation: its type alone.
 */
public final class NullaryRequest implements AnnotationDecl {

    public final Literal2 literal;
    @Nullable
    Node4 scope;

    public NullaryRequest(Literal2 literal) {
        this.literal = literal;
    }

    @Override
    @Nullable
    public Object process(Resolver2 resolver) throws Throwable {
        return resolver.callWithoutArgs(this);
    }

    @Override
    public void visit(Node4 scope) {
        this.scope = scope;
    }

    @Override
    public Literal2 getLiteral() {
        return literal;
    }
}
