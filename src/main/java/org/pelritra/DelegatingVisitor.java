/*
 * Resolves type-related tree nodes to ClassNode2 values. Each IdentifierVisitor callback calls the
 * matching evaluateX method, which forwards the node with the stored MirrorFactory to the static
 * MirrorFactory.resolveX method. The factory reference is the only state; it is fixed at
 * construction and shared by every call.
 */
package org.pelritra;

import org.ParseException2;

class DelegatingVisitor implements IdentifierVisitor {
    final MirrorFactory owner;

    DelegatingVisitor(MirrorFactory owner) {
        this.owner = owner;
    }

    public ClassNode2 evaluateTypeSpec(TypeSpec typeSpec) throws ParseException2 {
        return MirrorFactory.resolveTypeSpec(owner, typeSpec);
    }

    /**
     * evaluateWildcard and evaluateClassRef declare no ParseException2, unlike the other three
     * evaluate methods.
     */
    public ClassNode2 evaluateWildcard(Wildcard wildcard) {
        return MirrorFactory.resolveWildcard(owner, wildcard);
    }

    public ClassNode2 evaluateNamedSpec(NamedSpec namedSpec) throws ParseException2 {
        return MirrorFactory.resolveNamedSpec(owner, namedSpec);
    }

    public ClassNode2 evaluateIdentifier(Identifier typeAllocExpr) throws ParseException2 {
        return MirrorFactory.resolveIdentifier(owner, typeAllocExpr);
    }

    public ClassNode2 evaluateClassRef(ClassRef classRef) {
        return MirrorFactory.resolveClassRef(owner, classRef);
    }

    /**
     * Each visit method returns the ClassNode2 as Object and lets anything the resolver throws
     * pass to the caller.
     */
    @Override
    public Object visitClassRef(ClassRef classRef) throws Throwable {
        return evaluateClassRef(classRef);
    }

    @Override
    public Object visitIdentifier(Identifier identifier) throws Throwable {
        return evaluateIdentifier(identifier);
    }

    @Override
    public Object visitNamedSpec(NamedSpec namedSpec) throws Throwable {
        return evaluateNamedSpec(namedSpec);
    }

    @Override
    public Object visitWildcard(Wildcard wildcard) throws Throwable {
        return evaluateWildcard(wildcard);
    }

    @Override
    public Object visitTypeSpec(TypeSpec typeSpec) throws Throwable {
        return evaluateTypeSpec(typeSpec);
    }

}
