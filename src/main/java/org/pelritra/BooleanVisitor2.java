package org.pelritra;

import org.meta.VisitorMethod;

/**
 * Answers a Boolean for every node kind: fixed kinds return TRUE or FALSE outright, wrapper kinds
 * defer to MirrorFactory on their children, and calls go to the evaluator's delegate.
 */
class BooleanVisitor2 implements NodeVisitor<Boolean> {

    final ExpressionEvaluator source;

    BooleanVisitor2(ExpressionEvaluator source) {
        this.source = source;
    }

    @VisitorMethod
    @Override
    public Boolean visitCall(Expression node) {
        // The delegate's result is cast, so a non-Boolean result fails with ClassCastException.
        try {
            return (Boolean) node
                    .accept(source.delegate);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged.
            throw e;
        } catch (Throwable e) {
            // Checked throwables are rethrown as they are rather than wrapped; sneakyThrow never
            // returns, and the throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @VisitorMethod
    @Override
    public Boolean visitArray(ArrayNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitObject(ObjectNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitNull(NullNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitName(NameNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitAssignment(AssignmentNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitSuffixedType(SuffixedType node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitBoolean(BooleanNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitLiteral(Literal node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitIndex(IndexNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitString(StringNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitLambda(LambdaNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitUnary(UnaryNode node) {
        return MirrorFactory.test(node.operand);
    }

    @VisitorMethod
    @Override
    public Boolean visitNot(NotNode node) {
        return MirrorFactory.test(node.operand);
    }

    @VisitorMethod
    @Override
    public Boolean visitGroup(GroupNode node) {
        return MirrorFactory.test(node.inner);
    }

    @VisitorMethod
    @Override
    public Boolean visitTernary(TernaryNode node) {
        // All three parts are passed, not only the condition, in condition, whenTrue, whenFalse
        // order.
        return MirrorFactory.testAll(new Node[]{node.condition, node.whenTrue, node.whenFalse});
    }

    @VisitorMethod
    @Override
    public Boolean visitMethodCall(MethodCallNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitNewInstance(NewInstanceNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitBinary(BinaryNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitInstanceOf(InstanceOfNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitClosure(ClosureNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitInvocation(InvocationNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitMap(MapNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitSpread(SpreadNode node) {
        return Boolean.FALSE;
    }

    @VisitorMethod
    @Override
    public Boolean visitCast(CastNode node) {
        return MirrorFactory.test(node.value);
    }

    @VisitorMethod
    @Override
    public Boolean visitFieldAccess(FieldAccess node) {
        // Both target and key are passed, target first.
        return MirrorFactory.testAll(new Node[]{node.target, node.key});
    }

    @VisitorMethod
    @Override
    public Boolean visitThis(ThisNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitSequence(SequenceNode node) {
        // The elements array is passed as given, so an empty or null array is handled by
        // MirrorFactory.
        return MirrorFactory.testAll(node.elements);
    }

    @VisitorMethod
    @Override
    public Boolean visitList(ListNode node) {
        return Boolean.TRUE;
    }

    @VisitorMethod
    @Override
    public Boolean visitNumber(NumberNode node) {
        return Boolean.TRUE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime; at the call site T
        // is inferred as RuntimeException, which lets callers omit a throws clause.
        throw (T) thrown;
    }
}
