package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor over seven declaration and symbol node kinds. Each visit returns an optional result and
 * may throw any Throwable, which leaves checked-exception handling to the caller.
 */
public interface ValueVisitor {

    @Nullable
    Object visitQualifiedSymbol(QualifiedSymbol n) throws Throwable;

    @Nullable
    Object visitLiteralDecl(LiteralDecl n) throws Throwable;

    @Nullable
    Object visitDeclaration(Declaration n) throws Throwable;

    @Nullable
    Object visitMemberRef(MemberRef n) throws Throwable;

    @Nullable
    Object visitListedDeclaration(ListedDeclaration n) throws Throwable;

    @Nullable
    Object visitElementDecl(ElementDecl n) throws Throwable;

    @Nullable
    Object visitValueDecl(ValueDecl n) throws Throwable;

}
