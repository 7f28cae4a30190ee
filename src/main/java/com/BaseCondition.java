package com;

/** Path filter on one property of the item, looked up by key. */
public abstract class BaseCondition implements PathPredicate {
    protected final String key;
    protected final boolean strict;

    protected BaseCondition(String key, boolean strict) {
        this.key = key;
        this.strict = strict;
    }

    protected Object resolveValue(EvalContext context, Object root, Object item) {
        return context.find(item, key, strict);
    }

    public abstract boolean matches(EvalContext context, Object root, Object current, Object item);

    @Override
    public boolean test(EvalContext context, Object root, Object current, Object item) {
        return matches(context, root, current, item);
    }
}
