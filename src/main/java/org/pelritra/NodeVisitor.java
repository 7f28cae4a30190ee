package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the {@link Node2} expression kinds.
 */
public interface NodeVisitor<R> {

    @Nullable
    R visit(Expression node) throws Throwable;

    @Nullable
    R visit(FieldAccess node) throws Throwable;

    @Nullable
    R visit(TransformNode node) throws Throwable;

    @Nullable
    R visit(ListNode node) throws Throwable;

    @Nullable
    R visit(LowerNode node) throws Throwable;

    @Nullable
    R visit(ResolveNode node) throws Throwable;

    @Nullable
    R visit(InlineNode node) throws Throwable;

    @Nullable
    R visit(FoldNode node) throws Throwable;

    @Nullable
    R visit(IncrementNode node) throws Throwable;

    @Nullable
    R visit(PrepareNode node) throws Throwable;

    @Nullable
    R visit(EmitNode node) throws Throwable;

    @Nullable
    R visit(FinishNode node) throws Throwable;

    @Nullable
    R visit(WrapNode node) throws Throwable;

    @Nullable
    R visit(IndexNode node) throws Throwable;

    @Nullable
    R visit(OrderNode node) throws Throwable;

    @Nullable
    R visit(TallyNode node) throws Throwable;

    @Nullable
    R visit(QuoteNode node) throws Throwable;

    @Nullable
    R visit(NeutralizeNode node) throws Throwable;

    @Nullable
    R visit(WeighNode node) throws Throwable;

    @Nullable
    R visit(UnifyNode node) throws Throwable;

    @Nullable
    R visit(HashNode node) throws Throwable;

    @Nullable
    R visit(ArrayValueNode node) throws Throwable;

    @Nullable
    R visit(QueueNode node) throws Throwable;

    @Nullable
    R visit(SequenceNode node) throws Throwable;

    @Nullable
    R visit(RouteNode node) throws Throwable;

    @Nullable
    R visit(ValidateNode node) throws Throwable;

    @Nullable
    R visit(EscapeNode node) throws Throwable;

    @Nullable
    R visit(ProduceNode node) throws Throwable;

    @Nullable
    R visit(UnwrapNode node) throws Throwable;

    @Nullable
    R visit(WeaveNode node) throws Throwable;
}
