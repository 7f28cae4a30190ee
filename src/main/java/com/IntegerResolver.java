/*
 * Stateless Visitor, shared through INSTANCE, that turns a value into its index from
 * EvalContext.indexOf: visit indexes the next value read from the JsonReader into holder2.result,
 * and combine indexes its second object and ignores the first.
 */
package com;

class IntegerResolver implements Visitor
{
    public static final IntegerResolver INSTANCE;
    
    @Override
    public void visit(final EvalContext node2, final JsonReader context3, final VisitResult holder2) {
        holder2.result = node2.indexOf(context3.readValue());
    }
    
    @Override
    public Object combine(final EvalContext node2, final Object o, final Object o2) {
        return this.resolveKey(node2, o, o2);
    }
    
    public Integer resolveKey(final EvalContext node2, final Object o, final Object o2) {
        return node2.indexOf(o2);
    }
    
    static {
        INSTANCE = new IntegerResolver();
    }
}
