package com;

class IntegerResolver implements Visitor
{
    public static final IntegerResolver INSTANCE;
    
    @Override
    public void visit(final Node2 node2, final Context3 context3, final Holder2 holder2) {
        holder2.value = node2.indexOf(context3.getKey());
    }
    
    @Override
    public Object combine(final Node2 node2, final Object o, final Object o2) {
        return this.resolveKey(node2, o, o2);
    }
    
    public Integer resolveKey(final Node2 node2, final Object o, final Object o2) {
        return node2.indexOf(o2);
    }
    
    static {
        INSTANCE = new IntegerResolver();
    }
}
