package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A class declaration that names its superclass and interfaces.
 */
public abstract class CompoundDecl extends AbstractScope {

    @Nullable
    public final TypeExpression superclass;
    public final TypeExpression[] interfaces;

    protected CompoundDecl(@Nullable TypeExpression superclass, TypeExpression[] interfaces) {
        this.superclass = superclass;
        this.interfaces = interfaces;
    }

    public abstract boolean isSynthetic();

    public abstract boolean isInner();
}
