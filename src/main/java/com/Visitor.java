package com;

interface Visitor
{
    void visit(Node2 node, Context3 context, Output output);

    Object combine(Node2 node, Object left, Object right);
}
