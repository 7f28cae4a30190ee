package org.alvenex;

import org.jetbrains.annotations.Nullable;
import org.ast.AnnotationNode;
import org.ast.ArrayInitializerNode;
import org.pelritra.ArrayNode;
import org.ast.BinOpNode;
import org.ast.ClosureBodyNode;
import org.ast.ClosureNode;
import org.ast.DecodeNode;
import org.ast.DirectiveNode;
import org.pelritra.Expression;
import org.pelritra.FieldAccess;
import org.ast.FieldNode;
import org.ast.LambdaNode;
import org.pelritra.ListNode;
import org.pelritra.Literal;
import org.ast.LocalVarNode;
import org.ast.MarkerNode;
import org.ast.MethodInvokeNode;
import org.ast.MethodNode;
import org.ast.MethodRefNode;
import org.ast.ModeNode;
import org.pelritra.NameNode;
import org.ast.NewNode;
import org.pelritra.NodeVisitor;
import org.pelritra.NullNode;
import org.pelritra.NumberNode;
import org.pelritra.ObjectNode;
import org.ast.QuoteNode;
import org.ast.StructureNode;
import org.pelritra.SuffixedType;
import org.ast.TypeParamsNode;
import org.ast.UnOpNode;

class TagDispatcher implements NodeVisitor {

  TagDispatcher(AppContext ctx) {
    this.owner = ctx;
  }

  @Nullable
  @Override
  public Void visitExpression(Expression nExpression) throws Throwable {
    nExpression.accept(new ExpressionDispatcher(this));
    return null;
  }


  @Nullable
  @Override
  public Void visitMethodInvokeNode(MethodInvokeNode nMethodInvoke) throws Throwable {
    AppContext.getHandler(owner).handleMethodInvoke(nMethodInvoke);
    return null;
  }

  @Nullable
  @Override
  public Void visitListNode(ListNode nClass) throws Throwable {
    AppContext.getHandler(owner).handleList(nClass);
    return null;
  }

  @Nullable
  @Override
  public Void visitAnnotationNode(AnnotationNode nAnnotation) throws Throwable {
    AppContext.getHandler(owner).handleAnnotation(nAnnotation);
    return null;
  }

  @Nullable
  @Override
  public Void visitFieldAccess(FieldAccess nFieldAccess) throws Throwable {
    AppContext.getHandler(owner).handleFieldAccess(nFieldAccess);
    return null;
  }

  @Nullable
  @Override
  public Void visitStructureNode(StructureNode nStructure) throws Throwable {
    AppContext.getHandler(owner).handleStructure(nStructure);
    return null;
  }

  @Nullable
  @Override
  public Void visitLambdaNode(LambdaNode nLambda) throws Throwable {
    AppContext.getHandler(owner).handleLambda(nLambda);
    return null;
  }

  @Nullable
  @Override
  public Void visitLocalVarNode(LocalVarNode nLocalVar) throws Throwable {
    AppContext.getHandler(owner).handleLocalVar(nLocalVar);
    return null;
  }

  @Nullable
  @Override
  public Void visitArrayNode(ArrayNode node) throws Throwable {
    AppContext.getHandler(owner).handleArray(node);
    return null;
  }

  @Nullable
  @Override
  public Void visitMethodNode(MethodNode nMethod) throws Throwable {
    AppContext.getHandler(owner).handleMethod(nMethod);
    return null;
  }

  @Nullable
  @Override
  public Void visitObjectNode(ObjectNode nObject) throws Throwable {
    AppContext.getHandler(owner).handleObject(nObject);
    return null;
  }

  @Nullable
  @Override
  public Void visitNumberNode(NumberNode node) throws Throwable {
    AppContext.getHandler(owner).handleNumber(node);
    return null;
  }

  @Nullable
  @Override
  public Void visitBinOpNode(BinOpNode nBinOp) throws Throwable {
    AppContext.getHandler(owner).handleBinOp(nBinOp);
    return null;
  }

  @Nullable
  @Override
  public Void visitQuoteNode(QuoteNode nQuote) throws Throwable {
    AppContext.getHandler(owner).handleQuote(nQuote);
    return null;
  }

  @Nullable
  @Override
  public Void visitFieldNode(FieldNode nField) throws Throwable {
    AppContext.getHandler(owner).handleField(nField);
    return null;
  }

  @Nullable
  @Override
  public Void visitLiteral(Literal nConst) throws Throwable {
    AppContext.getHandler(owner).handleLiteral(nConst);
    return null;
  }

  @Nullable
  @Override
  public Void visitNewNode(NewNode nNew) throws Throwable {
    AppContext.getHandler(owner).handleNew(nNew);
    return null;
  }

  @Nullable
  @Override
  public Void visitMethodRefNode(MethodRefNode nMethodRef) throws Throwable {
    AppContext.getHandler(owner).handleMethodRef(nMethodRef);
    return null;
  }

  @Nullable
  @Override
  public Void visitTypeParamsNode(TypeParamsNode nTypeParams) throws Throwable {
    AppContext.getHandler(owner).handleTypeParams(nTypeParams);
    return null;
  }

  @Nullable
  @Override
  public Void visitNullNode(NullNode nNull) throws Throwable {
    AppContext.getHandler(owner).handleNull(nNull);
    return null;
  }

  @Nullable
  @Override
  public Void visitDecodeNode(DecodeNode nDecode) throws Throwable {
    AppContext.getHandler(owner).handleDecode(nDecode);
    return null;
  }

  @Nullable
  @Override
  public Void visitModeNode(ModeNode nMode) throws Throwable {
    AppContext.getHandler(owner).handleMode(nMode);
    return null;
  }

  @Nullable
  @Override
  public Void visitNameNode(NameNode nId) throws Throwable {
    AppContext.getHandler(owner).handleName(nId);
    return null;
  }

  @Nullable
  @Override
  public Void visitUnOpNode(UnOpNode nUnOp) throws Throwable {
    AppContext.getHandler(owner).handleUnOp(nUnOp);
    return null;
  }

  @Nullable
  @Override
  public Void visitSuffixedType(SuffixedType nIdentSafe) throws Throwable {
    AppContext.getHandler(owner).handleSuffixedType(nIdentSafe);
    return null;
  }

  @Nullable
  @Override
  public Void visitArrayInitializerNode(ArrayInitializerNode nArrayInitializer) throws Throwable {
    AppContext.getHandler(owner).handleArrayInitializer(nArrayInitializer);
    return null;
  }

  @Nullable
  @Override
  public Void visitClosureNode(ClosureNode nClosure) throws Throwable {
    AppContext.getHandler(owner).handleClosure(nClosure);
    return null;
  }

  @Nullable
  @Override
  public Void visitClosureBodyNode(ClosureBodyNode nClosureBody) throws Throwable {
    AppContext.getHandler(owner).handleClosureBody(nClosureBody);
    return null;
  }

  @Nullable
  @Override
  public Void visitDirectiveNode(DirectiveNode nDirective) throws Throwable {
    AppContext.getHandler(owner).handleDirective(nDirective);
    return null;
  }

  @Nullable
  @Override
  public Void visitMarkerNode(MarkerNode nMarker) throws Throwable {
    AppContext.getHandler(owner).handleMarker(nMarker);
    return null;
  }

  final AppContext owner;
}
