package com;

/** A path filter: tests one item of the evaluated document. */
public interface PathPredicate {
    boolean test(EvalContext context, Object root, Object current, Object item);
}
