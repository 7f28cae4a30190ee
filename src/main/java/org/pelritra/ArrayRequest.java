package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A normal annotation: its type and the named values of its elements.
 */
public final class ArrayRequest implements AnnotationDecl {

    public final Literal2 literal;
    public final ParamBinding[] bindings;
    @Nullable
    Node4 scope;

    public ArrayRequest(Literal2 literal, ParamBinding[] bindings) {
        this.literal = literal;
        this.bindings = bindings;
    }

    @Override
    @Nullable
    public Object process(Resolver2 resolver) throws Throwable {
        return resolver.callWithArgs(this);
    }

    @Override
    public void visit(Node4 scope) {
        this.scope = scope;
        for (ParamBinding binding : bindings) {
            binding.value.visit(scope);
        }
    }

    @Override
    public Literal2 getLiteral() {
        return literal;
    }
}
