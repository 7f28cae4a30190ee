package org.pelritra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExpressionEvaluatorTest {

    @Test
    void answersEachExpressionKindWhoseAnswerIsFixed() {
        org.Context at = new org.Context(null, 1, 1);
        ExpressionEvaluator evaluator = new ExpressionEvaluator();

        assertEquals(Boolean.TRUE, evaluator.evaluateBoolean(new ListNode(at)));
        assertEquals(Boolean.FALSE, evaluator.evaluateBoolean(new IndexNode(at)));
    }
}
