package org.pelritra;

import lombok.SneakyThrows;
import org.jetbrains.annotations.Nullable;

class PrintingVisitor implements StatementVisitor {

    final NodePrinter owner;

    PrintingVisitor(NodePrinter owner) {
        this.owner = owner;
    }

    @Nullable
    public Void print(TextNode node) {
        owner.out.print(node.toString() + ' ');

        return null;
    }

    @Nullable
    @SneakyThrows
    public Void invokeSection(SectionNode o) {
        return (Void) o.accept(NodePrinter.visitorFor(owner));
    }

    @Nullable
    @SneakyThrows
    public Void invokeGroup(GroupNode o) {
        return (Void) o.accept(NodePrinter.visitorFor(owner));
    }

    @Nullable
    @SneakyThrows
    public Void invokeBlock(BlockNode o) {
        return (Void) o.accept(NodePrinter.visitorFor(owner));
    }

    @Override
    @Nullable
    public Object visitText(TextNode node) throws Throwable {
        return print(node);
    }

    @Override
    @Nullable
    public Object visitSection(SectionNode invoker) throws Throwable {
        return invokeSection(invoker);
    }

    @Override
    @Nullable
    public Object visitGroup(GroupNode invoker) throws Throwable {
        return invokeGroup(invoker);
    }

    @Override
    @Nullable
    public Object visitBlock(BlockNode invoker) throws Throwable {
        return invokeBlock(invoker);
    }
}
