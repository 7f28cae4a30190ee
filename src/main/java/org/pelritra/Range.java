package org.pelritra;

/**
 * A part of the source whose {@link #expression} a {@link Condition} tests.
 */
final class Range {

    final Node2 expression;

    Range(Node2 expression) {
        this.expression = expression;
    }
}
