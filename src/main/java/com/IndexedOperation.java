/*
 * Visitor bound to one fixed index. Combining, matching and value checks pass that index to the
 * EvalContext, and visit copies the reader's next value into the parent result when the index is
 * present.
 */
package com;

class IndexedOperation implements Visitor {
    private final int index;
    public IndexedOperation(int index) {
        this.index = index;
    }
    @Override
    public Object combine(EvalContext context, Object value, Object extra) {
        return context.valueAt(extra, index);
    }
    public boolean matches(EvalContext context, Object src, Object arg) {
        return context.matchesAt(context, src, index, arg);
    }
    public boolean hasValue(EvalContext context, Object value) {
        return context.hasValueAt(context, value, index);
    }
    @Override
    public void visit(EvalContext context, JsonReader state, VisitResult parent) {
        String flag = JsonException.getFlag();
        boolean present = ((TokenStream)state.formatter).has(index); 
        // An absent index leaves parent.result untouched.
        if (!present) return;
        // The parent's switch is only consulted while no flag is set
        if (flag == null && !parent.enabled) return;
        // Replaces any earlier result.
        parent.result = state.readValue();
    }
}
