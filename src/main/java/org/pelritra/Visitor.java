package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the expression kinds whose value the compiler works out.
 */
public interface Visitor {

    @Nullable
    Object visitDeclaration(Declaration n) throws Throwable;

    @Nullable
    Object visitMemberRef(MemberRef n) throws Throwable;

    @Nullable
    Object visitVariableRef(VariableRef n) throws Throwable;

    @Nullable
    Object visitUnaryExpr(UnaryExpr n) throws Throwable;

    @Nullable
    Object visitNamedExpr(NamedExpr n) throws Throwable;

    @Nullable
    Object visitBinaryExpr(BinaryExpr n) throws Throwable;

    @Nullable
    Object visitCastExpr(CastExpr n) throws Throwable;

    @Nullable
    Object visitArrayLengthExpr(ArrayLengthExpr n) throws Throwable;

    @Nullable
    Object visitAssignExpr(AssignExpr n) throws Throwable;

    @Nullable
    Object visitConditionalExpr(ConditionalExpr n) throws Throwable;

    @Nullable
    Object visitInstanceofExpr(InstanceofExpr n) throws Throwable;

    @Nullable
    Object visitInvocationExpr(InvocationExpr n) throws Throwable;

    @Nullable
    Object visitSuperInvocationExpr(SuperInvocationExpr n) throws Throwable;

    @Nullable
    Object visitNewArrayExpr(NewArrayExpr n) throws Throwable;

    @Nullable
    Object visitNewInstanceExpr(NewInstanceExpr n) throws Throwable;

    @Nullable
    Object visitLabeledExpr(LabeledExpr n) throws Throwable;

    @Nullable
    Object visitArrayInitExpr(ArrayInitExpr n) throws Throwable;

    @Nullable
    Object visitParamAccessExpr(ParamAccessExpr n) throws Throwable;

    @Nullable
    Object visitModExpr(ModExpr n) throws Throwable;

    @Nullable
    Object visitLiteralExpr(LiteralExpr n) throws Throwable;

    @Nullable
    Object visitQualifiedExpr(QualifiedExpr n) throws Throwable;

    @Nullable
    Object visitNestedExpr(NestedExpr n) throws Throwable;

    @Nullable
    Object visitSimpleExpr(SimpleExpr n) throws Throwable;
}
