package org.pelritra;

import org.ParseException2;

/**
 * The value of an annotation element: an expression, a nested annotation or an array of values.
 */
public interface Expression2 extends Declarable {

    /**
     * Places this value in the scope that encloses it.
     */
    void visit(Node4 scope);

    /**
     * The value of this element, worked out by {@code context}.
     */
    Object accept(EvalContext context) throws ParseException2;
}
