/*
 * Shared stateless visitor. combine ignores the first value and returns the second, resolved
 * through the context, while visit is not supported and always throws.
 */
package com;

class PassthroughHandler implements Visitor {
    public static final PassthroughHandler INSTANCE = new PassthroughHandler();

    @Override
    public Object combine(EvalContext context, Object o1, Object o2) {
        return context.resolve(o2);
    }

    @Override
    public void visit(EvalContext context, JsonReader reader, VisitResult holder) {
        throw new UnsupportedOperationException();
    }
}
