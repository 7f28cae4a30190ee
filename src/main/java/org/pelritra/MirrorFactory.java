package org.pelritra;

import java.util.regex.Pattern;
import org.ParseException2;

/**
 * STAND-IN for the compiler of one compilation unit, whose logic is not in the sources. Its visitors
 * and mirrors ({@link BooleanVisitor}, {@link BoolCheck}, {@link DelegatingVisitor},
 * {@link ExpressionHandler}, {@link HandlerAdapter}, {@link ClassInfo}) hand their work to the static
 * members below; each of them throws {@link UnsupportedOperationException}.
 */
public class MirrorFactory extends Context {

    /** Whether the expression is a constant. */
    static Boolean analyzeDeclaration(MirrorFactory owner, Declaration n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeMemberRef(MirrorFactory owner, MemberRef n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeVariableRef(MirrorFactory owner, VariableRef n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeUnaryExpr(MirrorFactory owner, UnaryExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeNamedExpr(MirrorFactory owner, NamedExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeBinaryExpr(MirrorFactory owner, BinaryExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeCastExpr(MirrorFactory owner, CastExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeArrayLengthExpr(MirrorFactory owner, ArrayLengthExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeAssignExpr(MirrorFactory owner, AssignExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeConditionalExpr(MirrorFactory owner, ConditionalExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeInstanceofExpr(MirrorFactory owner, InstanceofExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeInvocationExpr(MirrorFactory owner, InvocationExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeSuperInvocationExpr(MirrorFactory owner, SuperInvocationExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeNewArrayExpr(MirrorFactory owner, NewArrayExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeNewInstanceExpr(MirrorFactory owner, NewInstanceExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeLabeledExpr(MirrorFactory owner, LabeledExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeArrayInitExpr(MirrorFactory owner, ArrayInitExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeParamAccessExpr(MirrorFactory owner, ParamAccessExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeModExpr(MirrorFactory owner, ModExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeLiteralExpr(MirrorFactory owner, LiteralExpr n) {
        throw missing();
    }

    static Boolean analyzeQualifiedExpr(MirrorFactory owner, QualifiedExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeNestedExpr(MirrorFactory owner, NestedExpr n) throws ParseException2 {
        throw missing();
    }

    static Boolean analyzeSimpleExpr(MirrorFactory owner, SimpleExpr n) throws ParseException2 {
        throw missing();
    }

    static boolean evaluate(MirrorFactory owner, Node2 expression) throws ParseException2 {
        throw missing();
    }

    /** The answer of {@link ExpressionEvaluator} for a part of an expression, or for all of its parts. */
    static Boolean test(Node2 expression) {
        throw missing();
    }

    static Boolean testAll(Node2[] expressions) {
        throw missing();
    }

    static Boolean toBoolean(Object value) {
        throw missing();
    }

    /** The class that a type written in the source stands for. */
    static ClassNode2 resolveTypeSpec(MirrorFactory owner, TypeSpec n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 resolveWildcard(MirrorFactory owner, Wildcard n) {
        throw missing();
    }

    static ClassNode2 resolveNamedSpec(MirrorFactory owner, NamedSpec n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 resolveIdentifier(MirrorFactory owner, Identifier n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 resolveClassRef(MirrorFactory owner, ClassRef n) {
        throw missing();
    }

    /** Converts a value to the type it is assigned to. */
    static void applyValueNode(MirrorFactory owner, ValueNode n, AnnotationType target) throws ParseException2 {
        throw missing();
    }

    static void applyNode(MirrorFactory owner, Mapper at, ClassNode2 type, AnnotationType target,
            Object constantValue) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 resolveNode(MirrorFactory owner, Node2 n) throws ParseException2 {
        throw missing();
    }

    Object describeNode(Node2 n) throws ParseException2 {
        throw missing();
    }

    /** Compiles an expression that can be assigned to. */
    static void processQualifiedName(MirrorFactory owner, QualifiedName n) throws ParseException2 {
        throw missing();
    }

    static void processPair(MirrorFactory owner, Pair n) throws ParseException2 {
        throw missing();
    }

    static void processSimpleTerm(MirrorFactory owner, JoinNode n) throws ParseException2 {
        throw missing();
    }

    static void processMember(MirrorFactory owner, Member n) throws ParseException2 {
        throw missing();
    }

    static void processCompoundTerm(MirrorFactory owner, BindNode n) throws ParseException2 {
        throw missing();
    }

    static void processLeafTerm(MirrorFactory owner, QueryNode n) {
        throw missing();
    }

    static void processParenthesized(MirrorFactory owner, Parenthesized n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 classOf(MirrorFactory owner, Literal2 type) throws ParseException2 {
        throw missing();
    }

    static Reflected wrapperOf(MirrorFactory owner) {
        throw missing();
    }

    static Pattern namePattern() {
        throw missing();
    }

    static AnnotationType resolveSuper(MirrorFactory owner, ClassDef method) throws ParseException2 {
        throw missing();
    }

    /** The loader that makes the mirrors of array types. */
    static Reflected getBinder(Context owner) {
        throw missing();
    }

    /** The type of an expression. */
    static AnnotationType transformNode(MirrorFactory owner, TransformNode n) {
        throw missing();
    }

    static AnnotationType listNode(MirrorFactory owner, ListNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType lowerNode(MirrorFactory owner, LowerNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, FieldAccess n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType resolveNode(MirrorFactory owner, ResolveNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType inlineNode(MirrorFactory owner, InlineNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType foldNode(MirrorFactory owner, FoldNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType bindNode(MirrorFactory owner, IncrementNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType foldNode(MirrorFactory owner, PrepareNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType transformNode(MirrorFactory owner, EmitNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType finishNode(MirrorFactory owner, FinishNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, WrapNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, IndexNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, OrderNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, TallyNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, QuoteNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType reduceNode(MirrorFactory owner, NeutralizeNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType weighNode(MirrorFactory owner, WeighNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType unifyNode(MirrorFactory owner, UnifyNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType hashNode(MirrorFactory owner, HashNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType joinNode(MirrorFactory owner, ArrayValueNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType queueNode(MirrorFactory owner, QueueNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType sequenceNode(MirrorFactory owner, SequenceNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType routeNode(MirrorFactory owner, RouteNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType validateNode(MirrorFactory owner, ValidateNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType escapeNode(MirrorFactory owner, EscapeNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType produceNode(MirrorFactory owner, ProduceNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType unwrapNode(MirrorFactory owner, UnwrapNode n) throws ParseException2 {
        throw missing();
    }

    static AnnotationType weaveNode(MirrorFactory owner, WeaveNode n) throws ParseException2 {
        throw missing();
    }
}
