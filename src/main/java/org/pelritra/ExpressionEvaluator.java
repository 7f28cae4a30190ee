/*
 * Evaluates expression nodes to Boolean. Plain nodes are run through a BooleanVisitor2 bound to
 * this evaluator. Value nodes are converted from their stored value by MirrorFactory.toBoolean.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;

class ExpressionEvaluator implements ExprVisitor {

    final TermVisitor delegate = new DelegateVisitor(this);
    final NodeVisitor context = new BooleanVisitor2(this);

    public @Nullable Boolean evaluateBoolean(Node2 n) {
        try {
            // The visitor's result is cast to Boolean, so a non-null result of another type throws
            // ClassCastException; any throwable is rethrown unchanged through sneakyThrow.
            return (Boolean) n.accept(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public @Nullable Boolean evaluateValue(ValueNode n) {
        return MirrorFactory.toBoolean(n.value);
    }

    @Override
    public @Nullable Object visitNode(Node2 n) throws Throwable {
        return evaluateBoolean(n);
    }

    @Override
    public @Nullable Object visitValueNode(ValueNode n) throws Throwable {
        return evaluateValue(n);
    }

    /**
     * The unchecked cast lets a checked throwable escape without being declared; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
