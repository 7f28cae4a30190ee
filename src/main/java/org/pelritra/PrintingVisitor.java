/*
 * Prints statement nodes to the owner's output. A text node is written as its string followed by
 * one space. Each request kind is processed with a visitor that NodePrinter.visitorFor builds from
 * the same owner, so nested output goes to the same printer.
 */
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
    public Void invokeSection(NullaryRequest o) {
        // The result is cast to Void, so a request that returns anything other than null fails
        // with ClassCastException.
        return (Void) o.process(NodePrinter.visitorFor(owner));
    }

    @Nullable
    @SneakyThrows
    public Void invokeGroup(UnaryRequest o) {
        return (Void) o.process(NodePrinter.visitorFor(owner));
    }

    @Nullable
    @SneakyThrows
    public Void invokeBlock(ArrayRequest o) {
        return (Void) o.process(NodePrinter.visitorFor(owner));
    }

    @Override
    @Nullable
    public Object visitText(TextNode node) throws Throwable {
        return print(node);
    }

    @Override
    @Nullable
    public Object visitSection(NullaryRequest invoker) throws Throwable {
        return invokeSection(invoker);
    }

    @Override
    @Nullable
    public Object visitGroup(UnaryRequest invoker) throws Throwable {
        return invokeGroup(invoker);
    }

    @Override
    @Nullable
    public Object visitBlock(ArrayRequest invoker) throws Throwable {
        return invokeBlock(invoker);
    }
}
