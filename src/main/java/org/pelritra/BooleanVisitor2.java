/*
 * Maps each node kind to a Boolean by visiting it. Expression nodes are handed to the source's
 * delegate visitor, and its result is cast to Boolean. Most other kinds give a fixed TRUE or
 * FALSE. Wrapper and composite kinds defer to MirrorFactory: test for a single child, or testAll
 * for an array of children. Checked exceptions raised while visiting an Expression reach the
 * caller unchanged through sneakyThrow.
 */
package org.pelritra;

import org.meta.VisitorMethod;

class BooleanVisitor2 implements NodeVisitor<Boolean> {

    /**
     * Its delegate visitor computes the answer for Expression nodes.
     */
    final ExpressionEvaluator source;

    BooleanVisitor2(ExpressionEvaluator source) {
        this.source = source;
    }

    @VisitorMethod
    @Override
    public Boolean visit(Expression node) {
        // RuntimeExceptions are rethrown as they are. Any other Throwable, checked ones included,
        // goes to sneakyThrow, which throws it itself. The outer throw is never reached; it only
        // lets the compiler see that the method ends.
        try {
            // The delegate must return a Boolean or the cast throws ClassCastException; a null
            // result passes back as null.
            return (Boolean) node
                    .accept(source.delegate);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @VisitorMethod
    @Override
    public Boolean visit(IncrementNode node) {
        // A constant answer that ignores the node's contents, like every other visit method here
        // that returns TRUE or FALSE.
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(EmitNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(UnifyNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(QueueNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(TransformNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(RouteNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(LowerNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(TallyNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(IndexNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(ResolveNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(InlineNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(FoldNode node) {
        // The answer depends only on the operand, as MirrorFactory.test judges it.
        return MirrorFactory.test(node.operand);
    }

    @VisitorMethod
    @Override
    public Boolean visit(PrepareNode node) {
        return MirrorFactory.test(node.operand);
    }

    @VisitorMethod
    @Override
    public Boolean visit(WrapNode node) {
        return MirrorFactory.test(node.inner);
    }

    @VisitorMethod
    @Override
    public Boolean visit(OrderNode node) {
        // The condition and both branches are tested together; testAll decides how the three
        // answers combine.
        return MirrorFactory.testAll(new Node2[]{node.condition, node.whenTrue, node.whenFalse});
    }

    @VisitorMethod
    @Override
    public Boolean visit(QuoteNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(NeutralizeNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(WeighNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(HashNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(EscapeNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(ArrayValueNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(ValidateNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(ProduceNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(UnwrapNode node) {
        return MirrorFactory.test(node.value);
    }

    @VisitorMethod
    @Override
    public Boolean visit(FieldAccess node) {
        // The target and the key are both passed to testAll as one array.
        return MirrorFactory.testAll(new Node2[]{node.target, node.key});
    }

    @VisitorMethod
    @Override
    public Boolean visit(WeaveNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(SequenceNode node) {
        // The elements array is passed to testAll directly, without copying it into a new array.
        return MirrorFactory.testAll(node.elements);
    }

    @VisitorMethod
    @Override
    public Boolean visit(ListNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visit(FinishNode node) {
        return Boolean.TRUE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast checks nothing,
        // so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
