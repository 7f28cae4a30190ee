/*
 * Adapts node visits onto the handler of the AppContext given at construction. Each visit method
 * except the Expression one fetches that handler through AppContext.getHandler(owner), calls the
 * one handle method paired with that node type, and returns null. Expression nodes instead go to a
 * new ExpressionDispatcher built around this dispatcher. Any Throwable a handler throws passes
 * straight out to the caller of visit.
 */
package org.alvenex;

import org.jetbrains.annotations.Nullable;
import org.pelritra.ArrayValueNode;
import org.pelritra.EmitNode;
import org.pelritra.EscapeNode;
import org.pelritra.Expression;
import org.pelritra.FieldAccess;
import org.pelritra.FinishNode;
import org.pelritra.FoldNode;
import org.pelritra.HashNode;
import org.pelritra.IncrementNode;
import org.pelritra.IndexNode;
import org.pelritra.InlineNode;
import org.pelritra.ListNode;
import org.pelritra.LowerNode;
import org.pelritra.NeutralizeNode;
import org.pelritra.NodeVisitor;
import org.pelritra.OrderNode;
import org.pelritra.PrepareNode;
import org.pelritra.ProduceNode;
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

class TagDispatcher implements NodeVisitor {

  TagDispatcher(AppContext ctx) {
    this.owner = ctx;
  }

  @Nullable
  @Override
  public Void visit(Expression nExpression) throws Throwable {
    // A fresh ExpressionDispatcher is made for every call, so nothing on this side carries over
    // between expressions.
    nExpression.accept(new ExpressionDispatcher(this));
    return null;
  }


  @Nullable
  @Override
  public Void visit(TransformNode nMethodInvoke) throws Throwable {
    // The handler is fetched from owner on every call rather than held in a field.
    AppContext.getHandler(owner).handleMethodInvoke(nMethodInvoke);
    return null;
  }

  @Nullable
  @Override
  public Void visit(ListNode nClass) throws Throwable {
    AppContext.getHandler(owner).handleList(nClass);
    return null;
  }

  @Nullable
  @Override
  public Void visit(LowerNode nAnnotation) throws Throwable {
    AppContext.getHandler(owner).handleAnnotation(nAnnotation);
    return null;
  }

  @Nullable
  @Override
  public Void visit(FieldAccess nFieldAccess) throws Throwable {
    AppContext.getHandler(owner).handleFieldAccess(nFieldAccess);
    return null;
  }

  @Nullable
  @Override
  public Void visit(ResolveNode nStructure) throws Throwable {
    AppContext.getHandler(owner).handleStructure(nStructure);
    return null;
  }

  @Nullable
  @Override
  public Void visit(InlineNode nLambda) throws Throwable {
    AppContext.getHandler(owner).handleLambda(nLambda);
    return null;
  }

  @Nullable
  @Override
  public Void visit(FoldNode nLocalVar) throws Throwable {
    AppContext.getHandler(owner).handleLocalVar(nLocalVar);
    return null;
  }

  @Nullable
  @Override
  public Void visit(IncrementNode node) throws Throwable {
    // IncrementNode is routed to handleArray. The handler method, not the node's type name,
    // decides what is done.
    AppContext.getHandler(owner).handleArray(node);
    return null;
  }

  @Nullable
  @Override
  public Void visit(PrepareNode nMethod) throws Throwable {
    AppContext.getHandler(owner).handleMethod(nMethod);
    return null;
  }

  @Nullable
  @Override
  public Void visit(EmitNode nObject) throws Throwable {
    AppContext.getHandler(owner).handleObject(nObject);
    return null;
  }

  @Nullable
  @Override
  public Void visit(FinishNode node) throws Throwable {
    // FinishNode is routed to handleNumber.
    AppContext.getHandler(owner).handleNumber(node);
    return null;
  }

  @Nullable
  @Override
  public Void visit(WrapNode nBinOp) throws Throwable {
    AppContext.getHandler(owner).handleBinOp(nBinOp);
    return null;
  }

  @Nullable
  @Override
  public Void visit(IndexNode nQuote) throws Throwable {
    // IndexNode goes to handleQuote, while QuoteNode goes to handleNew below, so the two must not
    // be swapped when editing.
    AppContext.getHandler(owner).handleQuote(nQuote);
    return null;
  }

  @Nullable
  @Override
  public Void visit(OrderNode nField) throws Throwable {
    AppContext.getHandler(owner).handleField(nField);
    return null;
  }

  @Nullable
  @Override
  public Void visit(TallyNode nConst) throws Throwable {
    AppContext.getHandler(owner).handleLiteral(nConst);
    return null;
  }

  @Nullable
  @Override
  public Void visit(QuoteNode nNew) throws Throwable {
    AppContext.getHandler(owner).handleNew(nNew);
    return null;
  }

  @Nullable
  @Override
  public Void visit(NeutralizeNode nMethodRef) throws Throwable {
    AppContext.getHandler(owner).handleMethodRef(nMethodRef);
    return null;
  }

  @Nullable
  @Override
  public Void visit(WeighNode nTypeParams) throws Throwable {
    AppContext.getHandler(owner).handleTypeParams(nTypeParams);
    return null;
  }

  @Nullable
  @Override
  public Void visit(UnifyNode nNull) throws Throwable {
    AppContext.getHandler(owner).handleNull(nNull);
    return null;
  }

  @Nullable
  @Override
  public Void visit(HashNode nDecode) throws Throwable {
    AppContext.getHandler(owner).handleDecode(nDecode);
    return null;
  }

  @Nullable
  @Override
  public Void visit(ArrayValueNode nMode) throws Throwable {
    // ArrayValueNode goes to handleMode, not to handleArray or handleArrayInitializer.
    AppContext.getHandler(owner).handleMode(nMode);
    return null;
  }

  @Nullable
  @Override
  public Void visit(QueueNode nId) throws Throwable {
    // QueueNode is routed to handleName.
    AppContext.getHandler(owner).handleName(nId);
    return null;
  }

  @Nullable
  @Override
  public Void visit(SequenceNode nUnOp) throws Throwable {
    AppContext.getHandler(owner).handleUnOp(nUnOp);
    return null;
  }

  @Nullable
  @Override
  public Void visit(RouteNode nIdentSafe) throws Throwable {
    // RouteNode is routed to handleSuffixedType.
    AppContext.getHandler(owner).handleSuffixedType(nIdentSafe);
    return null;
  }

  @Nullable
  @Override
  public Void visit(ValidateNode nArrayInitializer) throws Throwable {
    // ValidateNode is the node that reaches handleArrayInitializer.
    AppContext.getHandler(owner).handleArrayInitializer(nArrayInitializer);
    return null;
  }

  @Nullable
  @Override
  public Void visit(EscapeNode nClosure) throws Throwable {
    AppContext.getHandler(owner).handleClosure(nClosure);
    return null;
  }

  @Nullable
  @Override
  public Void visit(ProduceNode nClosureBody) throws Throwable {
    AppContext.getHandler(owner).handleClosureBody(nClosureBody);
    return null;
  }

  @Nullable
  @Override
  public Void visit(UnwrapNode nDirective) throws Throwable {
    AppContext.getHandler(owner).handleDirective(nDirective);
    return null;
  }

  @Nullable
  @Override
  public Void visit(WeaveNode nMarker) throws Throwable {
    AppContext.getHandler(owner).handleMarker(nMarker);
    return null;
  }

  /**
   * Set once in the constructor and read by every visit except the Expression one. It is
   * package-private, so other code in this package can read it as well.
   */
  final AppContext owner;
}
