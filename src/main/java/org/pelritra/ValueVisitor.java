package org.pelritra;

import org.annotations.Nullable2;

public interface ValueVisitor {

    @Nullable2
    Object visitQualifiedSymbol(QualifiedSymbol n) throws Throwable;

    @Nullable2
    Object visitLiteralDecl(LiteralDecl n) throws Throwable;

    @Nullable2
    Object visitDeclaration(Declaration n) throws Throwable;

    @Nullable2
    Object visitMemberRef(MemberRef n) throws Throwable;

    @Nullable2
    Object visitListedDeclaration(ListedDeclaration n) throws Throwable;

    @Nullable2
    Object visitElementDecl(ElementDecl n) throws Throwable;

    @Nullable2
    Object visitValueDecl(ValueDecl n) throws Throwable;

}
