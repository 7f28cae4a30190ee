/*
 * Adapts expression-tree visiting to a MirrorFactory. Each visitX callback calls the matching
 * checkX method, which passes the node and the factory this visitor was built with to the static
 * MirrorFactory.analyzeX method. The Boolean that method returns comes back unchanged. The factory
 * reference is the only state: it is set once in the constructor and passed to every analysis
 * call, so all nodes visited through one instance are analyzed against the same factory. No node
 * is inspected here.
 */
package org.pelritra;

import org.ParseException2;

/**
 * Visitor's callbacks return Object, while the checkX methods keep the narrower Boolean type for
 * code that holds this class directly and wants the result without a cast.
 */
class BooleanVisitor implements Visitor {
    /**
     * Passed as the first argument to every MirrorFactory.analyze call. It is final, so it cannot
     * be swapped after construction, and the constructor stores whatever it is given without
     * checking it.
     */
    final MirrorFactory owner;

    BooleanVisitor(MirrorFactory owner) {
        this.owner = owner;
    }

    /**
     * Every check method has the same shape: one static call with owner first and the node second.
     * The analysis logic therefore lives in MirrorFactory, and changing an analyze method there
     * changes what this visitor reports for that node kind.
     */
    public Boolean checkDeclaration(Declaration declaration) throws ParseException2 {
        return MirrorFactory.analyzeDeclaration(owner, declaration);
    }

    public Boolean checkMemberRef(MemberRef memberReference) throws ParseException2 {
        return MirrorFactory.analyzeMemberRef(owner, memberReference);
    }

    public Boolean checkVariableRef(VariableRef variableReference) throws ParseException2 {
        return MirrorFactory.analyzeVariableRef(owner, variableReference);
    }

    public Boolean checkUnaryExpr(UnaryExpr unaryExpr) throws ParseException2 {
        return MirrorFactory.analyzeUnaryExpr(owner, unaryExpr);
    }

    public Boolean checkNamedExpr(NamedExpr namedExpr) throws ParseException2 {
        return MirrorFactory.analyzeNamedExpr(owner, namedExpr);
    }

    public Boolean checkBinaryExpr(BinaryExpr binaryExpr) throws ParseException2 {
        return MirrorFactory.analyzeBinaryExpr(owner, binaryExpr);
    }

    public Boolean checkCastExpr(CastExpr castExpr) throws ParseException2 {
        return MirrorFactory.analyzeCastExpr(owner, castExpr);
    }

    public Boolean checkArrayLengthExpr(ArrayLengthExpr arrayLengthExpr) throws ParseException2 {
        return MirrorFactory.analyzeArrayLengthExpr(owner, arrayLengthExpr);
    }

    public Boolean checkAssignExpr(AssignExpr assignExpr) throws ParseException2 {
        return MirrorFactory.analyzeAssignExpr(owner, assignExpr);
    }

    public Boolean checkConditionalExpr(ConditionalExpr conditionalExpr) throws ParseException2 {
        return MirrorFactory.analyzeConditionalExpr(owner, conditionalExpr);
    }

    public Boolean checkInstanceofExpr(InstanceofExpr instanceofExpr) throws ParseException2 {
        return MirrorFactory.analyzeInstanceofExpr(owner, instanceofExpr);
    }

    public Boolean checkInvocationExpr(InvocationExpr invocationExpr) throws ParseException2 {
        return MirrorFactory.analyzeInvocationExpr(owner, invocationExpr);
    }

    /**
     * Super invocations go to their own analyze method rather than through checkInvocationExpr, so
     * the two node kinds can be analyzed differently.
     */
    public Boolean checkSuperInvocationExpr(SuperInvocationExpr superInvocationExpr) throws ParseException2 {
        return MirrorFactory.analyzeSuperInvocationExpr(owner, superInvocationExpr);
    }

    public Boolean checkNewArrayExpr(NewArrayExpr newArrayExpr) throws ParseException2 {
        return MirrorFactory.analyzeNewArrayExpr(owner, newArrayExpr);
    }

    public Boolean checkNewInstanceExpr(NewInstanceExpr newInstanceExpr) throws ParseException2 {
        return MirrorFactory.analyzeNewInstanceExpr(owner, newInstanceExpr);
    }

    public Boolean checkLabeledExpr(LabeledExpr labeledExpr) throws ParseException2 {
        return MirrorFactory.analyzeLabeledExpr(owner, labeledExpr);
    }

    public Boolean checkArrayInitExpr(ArrayInitExpr arrayInitExpr) throws ParseException2 {
        return MirrorFactory.analyzeArrayInitExpr(owner, arrayInitExpr);
    }

    public Boolean checkParamAccessExpr(ParamAccessExpr paramAccessExpr) throws ParseException2 {
        return MirrorFactory.analyzeParamAccessExpr(owner, paramAccessExpr);
    }

    /**
     * The parameter keeps the short name mod, but it is forwarded exactly like the longer-named
     * parameters of the other check methods.
     */
    public Boolean checkModExpr(ModExpr mod) throws ParseException2 {
        return MirrorFactory.analyzeModExpr(owner, mod);
    }

    /**
     * Unlike every other check method here, this one declares no ParseException2 in its throws
     * clause, so a caller holding a BooleanVisitor can invoke it without handling that exception.
     */
    public Boolean checkLiteralExpr(LiteralExpr literalExpr) {
        return MirrorFactory.analyzeLiteralExpr(owner, literalExpr);
    }

    public Boolean checkQualifiedExpr(QualifiedExpr qual) throws ParseException2 {
        return MirrorFactory.analyzeQualifiedExpr(owner, qual);
    }

    public Boolean checkNestedExpr(NestedExpr nestedExpr) throws ParseException2 {
        return MirrorFactory.analyzeNestedExpr(owner, nestedExpr);
    }

    public Boolean checkSimpleExpr(SimpleExpr simpleExpr) throws ParseException2 {
        return MirrorFactory.analyzeSimpleExpr(owner, simpleExpr);
    }

    /**
     * Each visit method returns its check method's Boolean as Object. The throws Throwable clause
     * comes from the Visitor interface and lets any ParseException2 raised during analysis reach
     * the caller unchanged, with no wrapping.
     */
    @Override
    public Object visitSimpleExpr(SimpleExpr simpleExpr) throws Throwable {
        return checkSimpleExpr(simpleExpr);
    }

    @Override
    public Object visitNestedExpr(NestedExpr nestedExpr) throws Throwable {
        return checkNestedExpr(nestedExpr);
    }

    @Override
    public Object visitQualifiedExpr(QualifiedExpr qual) throws Throwable {
        return checkQualifiedExpr(qual);
    }

    @Override
    public Object visitLiteralExpr(LiteralExpr literalExpr) throws Throwable {
        // Still declares Throwable to match the interface, even though checkLiteralExpr itself
        // declares no checked exception.
        return checkLiteralExpr(literalExpr);
    }

    @Override
    public Object visitModExpr(ModExpr mod) throws Throwable {
        return checkModExpr(mod);
    }

    @Override
    public Object visitParamAccessExpr(ParamAccessExpr paramAccessExpr) throws Throwable {
        return checkParamAccessExpr(paramAccessExpr);
    }

    @Override
    public Object visitArrayInitExpr(ArrayInitExpr arrayInitExpr) throws Throwable {
        return checkArrayInitExpr(arrayInitExpr);
    }

    @Override
    public Object visitLabeledExpr(LabeledExpr labeledExpr) throws Throwable {
        return checkLabeledExpr(labeledExpr);
    }

    @Override
    public Object visitNewInstanceExpr(NewInstanceExpr newInstanceExpr) throws Throwable {
        return checkNewInstanceExpr(newInstanceExpr);
    }

    @Override
    public Object visitNewArrayExpr(NewArrayExpr newArrayExpr) throws Throwable {
        return checkNewArrayExpr(newArrayExpr);
    }

    @Override
    public Object visitSuperInvocationExpr(SuperInvocationExpr superInvocationExpr) throws Throwable {
        return checkSuperInvocationExpr(superInvocationExpr);
    }

    /**
     * Ordinary and super invocations arrive through separate callbacks and stay separate all the
     * way to MirrorFactory.
     */
    @Override
    public Object visitInvocationExpr(InvocationExpr invocationExpr) throws Throwable {
        return checkInvocationExpr(invocationExpr);
    }

    @Override
    public Object visitInstanceofExpr(InstanceofExpr instanceofExpr) throws Throwable {
        return checkInstanceofExpr(instanceofExpr);
    }

    @Override
    public Object visitConditionalExpr(ConditionalExpr conditionalExpr) throws Throwable {
        return checkConditionalExpr(conditionalExpr);
    }

    @Override
    public Object visitAssignExpr(AssignExpr assignExpr) throws Throwable {
        return checkAssignExpr(assignExpr);
    }

    @Override
    public Object visitArrayLengthExpr(ArrayLengthExpr arrayLengthExpr) throws Throwable {
        return checkArrayLengthExpr(arrayLengthExpr);
    }

    @Override
    public Object visitCastExpr(CastExpr castExpr) throws Throwable {
        return checkCastExpr(castExpr);
    }

    @Override
    public Object visitBinaryExpr(BinaryExpr binaryExpr) throws Throwable {
        return checkBinaryExpr(binaryExpr);
    }

    @Override
    public Object visitNamedExpr(NamedExpr namedExpr) throws Throwable {
        return checkNamedExpr(namedExpr);
    }

    @Override
    public Object visitUnaryExpr(UnaryExpr unaryExpr) throws Throwable {
        return checkUnaryExpr(unaryExpr);
    }

    @Override
    public Object visitVariableRef(VariableRef variableReference) throws Throwable {
        return checkVariableRef(variableReference);
    }

    @Override
    public Object visitMemberRef(MemberRef memberReference) throws Throwable {
        return checkMemberRef(memberReference);
    }

    @Override
    public Object visitDeclaration(Declaration declaration) throws Throwable {
        // Declarations use the same route as expressions: visit, then check, then the static
        // analyze method with owner.
        return checkDeclaration(declaration);
    }

}
