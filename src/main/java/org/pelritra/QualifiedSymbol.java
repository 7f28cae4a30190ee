package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A kind of declaration that a {@link ValueVisitor} visits. Its other members are missing with the
 * declarations of the syntax tree.
 */
public abstract class QualifiedSymbol extends Declaration2 {

    @Nullable
    public Object accept(ValueVisitor visitor) throws Throwable {
        return visitor.visitQualifiedSymbol(this);
    }

    public abstract ModifierSet getModifiers();
}
