package com;

interface Visitor
{
    void visit(EvalContext node, JsonReader context, Holder2 output);

    Object combine(EvalContext node, Object left, Object right);
}
