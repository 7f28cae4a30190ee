package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A resource that declares a variable: its type and its declarator.
 */
public final class AssignRequest {

    public final Literal2 target;
    public final Declarator declaration;

    public AssignRequest(Literal2 target, Declarator declaration) {
        this.target = target;
        this.declaration = declaration;
    }

    @Nullable
    public Object accept(CompilerApi visitor) throws Throwable {
        return visitor.compileAssignment(this);
    }
}
