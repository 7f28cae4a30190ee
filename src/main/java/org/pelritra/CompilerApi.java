package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the resources of a try-with-resources statement: a declared variable or an expression.
 */
public interface CompilerApi {

    @Nullable
    Object compileAssignment(AssignRequest r) throws Throwable;

    @Nullable
    Object compileExpression(ExprRequest r) throws Throwable;
}
