/*
 * Gathers each StringArrayNode passed to visitClass into a caller-supplied list, while the method,
 * field and parameter visits have no effect and return null. Each overridden visit method forwards
 * to a same-class helper that does the work.
 */
package org.pelritra;

import java.util.List;

import org.jetbrains.annotations.Nullable;

class CollectingVisitor implements NodeVisitor3 {

    /**
     * Holds the caller's list by reference, so collected nodes appear in it directly. The list is
     * raw, so its entries are untyped.
     */
    final List results;
    final Context owner;

    CollectingVisitor(Context context, List results) {
        this.owner = context;
        this.results = results;
    }

    @Nullable
    public Void collect(StringArrayNode node) {
        // Appends in visit order, so a node visited twice is added twice.
        results.add(node);
        return null;
    }

    @Nullable
    public Void visitHeader(ParameterNode node) {
        return null;
    }

    @Nullable
    public Void visitArray(MethodNode node) {
        return null;
    }

    @Nullable
    public Void visitBlock(FieldNode2 node) {
        return null;
    }

    @Nullable
    @Override
    public Object visitClass(StringArrayNode node) throws Throwable {
        return collect(node);
    }

    @Nullable
    @Override
    public Object visitMethod(MethodNode node) throws Throwable {
        return visitArray(node);
    }

    @Nullable
    @Override
    public Object visitField(FieldNode2 node) throws Throwable {
        return visitBlock(node);
    }

    @Nullable
    @Override
    public Object visitParameter(ParameterNode node) throws Throwable {
        return visitHeader(node);
    }
}
