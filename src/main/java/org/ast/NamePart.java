package org.ast;

import org.jetbrains.annotations.Nullable;

/**
 * A kind of part that a {@link PartVisitor} visits. Its other members are missing with the rest of
 * the syntax tree.
 */
public class NamePart {

    @Nullable
    public Object accept(PartVisitor visitor) throws Throwable {
        return visitor.visitNamePart(this);
    }
}
