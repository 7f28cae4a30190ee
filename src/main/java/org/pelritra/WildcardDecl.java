package org.pelritra;

/**
 * A type declaration whose supertype is given as a {@link #bound}.
 */
public abstract class WildcardDecl extends Declaration2 {

    public final TypeExpression bound;

    protected WildcardDecl(TypeExpression bound) {
        this.bound = bound;
    }
}
