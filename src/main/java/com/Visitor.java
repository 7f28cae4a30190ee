/*
 * visit handles a node with a reader and result; combine merges two values.
 */
package com;

interface Visitor
{
    void visit(EvalContext node, JsonReader context, VisitResult output);

    Object combine(EvalContext node, Object left, Object right);
}
