package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * A resource given as an expression.
 */
public final class ExprRequest {

    private final Context location;
    public final Node2 expression;

    public ExprRequest(Context location, Node2 expression) {
        this.location = location;
        this.expression = expression;
    }

    public Context location() {
        return location;
    }

    @Nullable
    public Object accept(CompilerApi visitor) throws Throwable {
        return visitor.compileExpression(this);
    }
}
