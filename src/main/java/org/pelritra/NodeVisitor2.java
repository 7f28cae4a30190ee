/*
 * Turns expression nodes into AnnotationType results by double dispatch. A node's accept calls the
 * matching visit overload, which forwards to a named method. That method hands the shared
 * MirrorFactory and the node to a single static MirrorFactory builder. Several node kinds share a
 * builder, so their results come from the same logic. A node seen only as a plain Expression is
 * dispatched again through a NodeConverter that wraps this visitor.
 */
package org.pelritra;

import lombok.SneakyThrows;
import org.ParseException2;
import org.jetbrains.annotations.Nullable;

class NodeVisitor2 implements NodeVisitor {

    /**
     * Passed unchanged to every factory call; the visitor keeps no other state.
     */
    final MirrorFactory handler;

    NodeVisitor2( MirrorFactory handler) {
        this.handler = handler;
    }

    /**
     * Wraps this visitor in a new NodeConverter and lets the node pick the method. The cast means
     * a result of any other type fails with ClassCastException. SneakyThrows lets whatever accept
     * throws pass up unwrapped.
     */
    @Nullable
    @SneakyThrows
    public AnnotationType invoke(Expression node) throws ParseException2 {
        return (AnnotationType) node.accept(new NodeConverter(this));
    }

    /**
     * Every builder below passes the handler first and the node second; a method's name need not
     * match the factory method it calls.
     */
    public AnnotationType transform(TransformNode node) {
        return MirrorFactory.transformNode(handler, node);
    }

    /**
     * ParseException2 from a builder passes up through the visit overloads, which declare
     * Throwable.
     */
    public AnnotationType list(ListNode node) throws ParseException2 {
        return MirrorFactory.listNode(handler, node);
    }

    public AnnotationType lower(LowerNode node) throws ParseException2 {
        return MirrorFactory.lowerNode(handler, node);
    }

    /**
     * FieldAccess nodes go to reduceNode, the same builder that wrap, index, order, tally, quote
     * and neutralize use.
     */
    public AnnotationType reduce(FieldAccess node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }
    public AnnotationType resolve(ResolveNode node) throws ParseException2 {
        return MirrorFactory.resolveNode(handler, node);
    }

    public AnnotationType inline(InlineNode node) throws ParseException2 {
        return MirrorFactory.inlineNode(handler, node);
    }

    public AnnotationType fold(FoldNode node) throws ParseException2 {
        return MirrorFactory.foldNode(handler, node);
    }

    /**
     * IncrementNode nodes are handled here under the name bind and are built by bindNode.
     */
    public AnnotationType bind(IncrementNode node) throws ParseException2 {
        return MirrorFactory.bindNode(handler, node);
    }

    /**
     * PrepareNode shares foldNode with FoldNode, so both kinds are built the same way.
     */
    public AnnotationType prepare(PrepareNode node) throws ParseException2 {
        return MirrorFactory.foldNode(handler, node);
    }

    /**
     * EmitNode shares transformNode with TransformNode.
     */
    public AnnotationType emit(EmitNode node) throws ParseException2 {
        return MirrorFactory.transformNode(handler, node);
    }

    public AnnotationType finish(FinishNode node) throws ParseException2 {
        return MirrorFactory.finishNode(handler, node);
    }

    /**
     * This method and the five after it all delegate to reduceNode, so changing reduceNode changes
     * their results and the result for FieldAccess.
     */
    public AnnotationType wrap(WrapNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    public AnnotationType index(IndexNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    public AnnotationType order(OrderNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    public AnnotationType tally(TallyNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    public AnnotationType quote(QuoteNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    public AnnotationType neutralize(NeutralizeNode node) throws ParseException2 {
        return MirrorFactory.reduceNode(handler, node);
    }

    /**
     * From weigh down to weave, each method calls the factory builder named after the method.
     */
    public AnnotationType weigh(WeighNode node) throws ParseException2 {
        return MirrorFactory.weighNode(handler, node);
    }

    public AnnotationType unify(UnifyNode node) throws ParseException2 {
        return MirrorFactory.unifyNode(handler, node);
    }

    public AnnotationType hash(HashNode node) throws ParseException2 {
        return MirrorFactory.hashNode(handler, node);
    }

    /**
     * ArrayValueNode is built by joinNode.
     */
    public AnnotationType join(ArrayValueNode node) throws ParseException2 {
        return MirrorFactory.joinNode(handler, node);
    }

    public AnnotationType queue(QueueNode node) throws ParseException2 {
        return MirrorFactory.queueNode(handler, node);
    }

    public AnnotationType sequence(SequenceNode node) throws ParseException2 {
        return MirrorFactory.sequenceNode(handler, node);
    }

    public AnnotationType route(RouteNode node) throws ParseException2 {
        return MirrorFactory.routeNode(handler, node);
    }

    public AnnotationType validate(ValidateNode node) throws ParseException2 {
        return MirrorFactory.validateNode(handler, node);
    }

    public AnnotationType escape(EscapeNode node) throws ParseException2 {
        return MirrorFactory.escapeNode(handler, node);
    }

    public AnnotationType produce(ProduceNode node) throws ParseException2 {
        return MirrorFactory.produceNode(handler, node);
    }

    public AnnotationType unwrap(UnwrapNode node) throws ParseException2 {
        return MirrorFactory.unwrapNode(handler, node);
    }

    public AnnotationType weave(WeaveNode node) throws ParseException2 {
        return MirrorFactory.weaveNode(handler, node);
    }

    /**
     * These overloads are what the nodes call back; each routes to the builder method for its node
     * type and widens the result to Object.
     */
    @Override
    public Object visit(WeaveNode node) throws Throwable {
        return weave(node);
    }

    @Override
    public Object visit(UnwrapNode node) throws Throwable {
        return unwrap(node);
    }

    @Override
    public Object visit(ProduceNode node) throws Throwable {
        return produce(node);
    }

    @Override
    public Object visit(EscapeNode node) throws Throwable {
        return escape(node);
    }

    @Override
    public Object visit(ValidateNode node) throws Throwable {
        return validate(node);
    }

    @Override
    public Object visit(RouteNode node) throws Throwable {
        return route(node);
    }

    @Override
    public Object visit(SequenceNode node) throws Throwable {
        return sequence(node);
    }

    @Override
    public Object visit(QueueNode node) throws Throwable {
        return queue(node);
    }

    /**
     * ArrayValueNode routes to join, not to a method named after the node.
     */
    @Override
    public Object visit(ArrayValueNode node) throws Throwable {
        return join(node);
    }

    @Override
    public Object visit(HashNode node) throws Throwable {
        return hash(node);
    }

    @Override
    public Object visit(UnifyNode node) throws Throwable {
        return unify(node);
    }

    @Override
    public Object visit(WeighNode node) throws Throwable {
        return weigh(node);
    }

    @Override
    public Object visit(NeutralizeNode node) throws Throwable {
        return neutralize(node);
    }

    @Override
    public Object visit(QuoteNode node) throws Throwable {
        return quote(node);
    }

    @Override
    public Object visit(TallyNode node) throws Throwable {
        return tally(node);
    }

    @Override
    public Object visit(OrderNode node) throws Throwable {
        return order(node);
    }

    @Override
    public Object visit(IndexNode node) throws Throwable {
        return index(node);
    }

    @Override
    public Object visit(WrapNode node) throws Throwable {
        return wrap(node);
    }

    @Override
    public Object visit(FinishNode node) throws Throwable {
        return finish(node);
    }

    @Override
    public Object visit(EmitNode node) throws Throwable {
        return emit(node);
    }

    @Override
    public Object visit(PrepareNode node) throws Throwable {
        return prepare(node);
    }

    /**
     * IncrementNode routes to bind.
     */
    @Override
    public Object visit(IncrementNode node) throws Throwable {
        return bind(node);
    }

    @Override
    public Object visit(FoldNode node) throws Throwable {
        return fold(node);
    }

    @Override
    public Object visit(InlineNode node) throws Throwable {
        return inline(node);
    }

    @Override
    public Object visit(ResolveNode node) throws Throwable {
        return resolve(node);
    }

    /**
     * FieldAccess routes to reduce.
     */
    @Override
    public Object visit(FieldAccess node) throws Throwable {
        return reduce(node);
    }

    @Override
    public Object visit(LowerNode node) throws Throwable {
        return lower(node);
    }

    @Override
    public Object visit(ListNode node) throws Throwable {
        return list(node);
    }

    @Override
    public Object visit(TransformNode node) throws Throwable {
        return transform(node);
    }

    /**
     * Java picks an overload by static type, so this one runs only for a node whose declared type
     * has no more specific overload here. It then has the node dispatch itself again through
     * invoke.
     */
    @Override
    @Nullable
    public Object visit(Expression node) throws Throwable {
        return invoke(node);
    }
}
