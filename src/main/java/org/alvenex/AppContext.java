package org.alvenex;

import org.ast.NamePart;
import org.ast.SymbolPart;
import org.pelritra.ArrayValueNode;
import org.pelritra.BindNode;
import org.pelritra.EmitNode;
import org.pelritra.EscapeNode;
import org.pelritra.FieldAccess;
import org.pelritra.FinishNode;
import org.pelritra.FoldNode;
import org.pelritra.HashNode;
import org.pelritra.IncrementNode;
import org.pelritra.IndexNode;
import org.pelritra.InlineNode;
import org.pelritra.JoinNode;
import org.pelritra.ListNode;
import org.pelritra.LowerNode;
import org.pelritra.Member;
import org.pelritra.NeutralizeNode;
import org.pelritra.Node2;
import org.pelritra.OrderNode;
import org.pelritra.Pair;
import org.pelritra.Parenthesized;
import org.pelritra.PrepareNode;
import org.pelritra.ProduceNode;
import org.pelritra.QualifiedName;
import org.pelritra.QueryNode;
import org.pelritra.QueueNode;
import org.pelritra.QuoteNode;
import org.pelritra.ResolveNode;
import org.pelritra.RouteNode;
import org.pelritra.SequenceNode;
import org.pelritra.TallyNode;
import org.pelritra.TransformNode;
import org.pelritra.UnifyNode;
import org.pelritra.UnwrapNode;
import org.pelritra.ValidateNode;
import org.pelritra.WeaveNode;
import org.pelritra.WeighNode;
import org.pelritra.WrapNode;

/**
 * A walk over the syntax tree. Its visitors hand each node to the walk's handler, whose handle
 * method for that kind of node is the hook that a walk overrides; a part has nothing below it, so
 * the walk itself does nothing there.
 */
class AppContext {

    /**
     * The handler that the walk's visitors hand their nodes to: the walk itself.
     */
    static AppContext getHandler(AppContext context) {
        return context;
    }

    void handleNamePart(NamePart part) throws Throwable {
    }

    void handleSymbolPart(SymbolPart part) throws Throwable {
    }

    /*
     * The hooks for the expression kinds. A walk overrides them; where the sub-expressions of a kind
     * are known (a binary operation, an array access, a parenthesized expression) the walk goes on
     * into them, the other kinds' sub-expressions are missing with the expression nodes.
     */
    void handleFieldAccess(FieldAccess n) throws Throwable {
        walk(n.target);
        walk(n.key);
    }

    void handlePair(Pair n) throws Throwable {
        walk(n.left);
        walk(n.right);
    }

    void handleParenthesized(Parenthesized n) throws Throwable {
        walk(n.expression);
    }

    private void walk(Node2 n) throws Throwable {
        n.accept(new TagDispatcher(this));
    }

    void handleMethodInvoke(TransformNode n) throws Throwable {
    }

    void handleList(ListNode n) throws Throwable {
    }

    void handleAnnotation(LowerNode n) throws Throwable {
    }

    void handleStructure(ResolveNode n) throws Throwable {
    }

    void handleLambda(InlineNode n) throws Throwable {
    }

    void handleLocalVar(FoldNode n) throws Throwable {
    }

    void handleArray(IncrementNode n) throws Throwable {
    }

    void handleMethod(PrepareNode n) throws Throwable {
    }

    void handleObject(EmitNode n) throws Throwable {
    }

    void handleNumber(FinishNode n) throws Throwable {
    }

    void handleBinOp(WrapNode n) throws Throwable {
    }

    void handleQuote(IndexNode n) throws Throwable {
    }

    void handleField(OrderNode n) throws Throwable {
    }

    void handleLiteral(TallyNode n) throws Throwable {
    }

    void handleNew(QuoteNode n) throws Throwable {
    }

    void handleMethodRef(NeutralizeNode n) throws Throwable {
    }

    void handleTypeParams(WeighNode n) throws Throwable {
    }

    void handleNull(UnifyNode n) throws Throwable {
    }

    void handleDecode(HashNode n) throws Throwable {
    }

    void handleMode(ArrayValueNode n) throws Throwable {
    }

    void handleName(QueueNode n) throws Throwable {
    }

    void handleUnOp(SequenceNode n) throws Throwable {
    }

    void handleSuffixedType(RouteNode n) throws Throwable {
    }

    void handleArrayInitializer(ValidateNode n) throws Throwable {
    }

    void handleClosure(EscapeNode n) throws Throwable {
    }

    void handleClosureBody(ProduceNode n) throws Throwable {
    }

    void handleDirective(UnwrapNode n) throws Throwable {
    }

    void handleMarker(WeaveNode n) throws Throwable {
    }

    void handleMember(Member n) throws Throwable {
    }

    void handleQualifiedName(QualifiedName n) throws Throwable {
    }

    void handleJoin(JoinNode n) throws Throwable {
    }

    void handleBind(BindNode n) throws Throwable {
    }

    void handleQuery(QueryNode n) throws Throwable {
    }
}
