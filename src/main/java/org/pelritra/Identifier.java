/*
 * Holds an identifier's source text and a type node, prints as the bare text, and answers both
 * LiteralVisitor and IdentifierVisitor through visitIdentifier.
 */
package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

public final class Identifier extends Literal2 {
    /**
     * Stored by the constructor, but toString does not use it.
     */
    final public Node2 type;
    final public String text;

    public Identifier(Context context, Node2 type, String source) {
        super(context);
        this.type = type;
        this.text = source;
    }
    @Override
    public String toString() {
        return text;
    }

    @Override
    @Nullable
    public Object accept(LiteralVisitor proc) throws Throwable {
        return proc.visitIdentifier(this);
    }
    @Override
    @Nullable
    public Object accept(IdentifierVisitor proc) throws Throwable {
        return proc.visitIdentifier(this);
    }
}
