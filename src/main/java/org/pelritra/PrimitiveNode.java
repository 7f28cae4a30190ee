package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * The mirror of a primitive type (or void): it has no members, supertypes or component type.
 */
final class PrimitiveNode extends ClassNode2 {

    private final String descriptor;

    PrimitiveNode(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected FieldNode[] loadFields() {
        return new FieldNode[0];
    }

    @Override
    protected ConstructorNode[] loadConstructors() {
        return new ConstructorNode[0];
    }

    @Override
    protected BaseMirror[] loadMethods() {
        return new BaseMirror[0];
    }

    @Override
    protected MemberModel[] loadMembers() {
        return new MemberModel[0];
    }

    @Override
    protected ClassNode2[] loadInterfaces() {
        return new ClassNode2[0];
    }

    @Override
    protected @Nullable ClassNode2 loadEnclosingClass() {
        return null;
    }

    @Override
    protected @Nullable ClassNode2 loadDeclaringClass() {
        return null;
    }

    @Override
    protected @Nullable ClassNode2 loadSuperclass() {
        return null;
    }

    @Override
    public ModifierSet getModifiers() {
        return ModifierSet.PUBLIC;
    }

    @Override
    public boolean isInnerClass() {
        return true;
    }

    @Override
    protected ClassNode2[] loadDirectSupertypes() {
        return new ClassNode2[0];
    }

    @Override
    public boolean isSynthetic() {
        return false;
    }

    @Override
    protected String loadName() {
        return descriptor;
    }

    @Override
    public boolean isEnum() {
        return false;
    }

    @Override
    public boolean isAnnotation() {
        return false;
    }

    @Override
    public boolean isArray() {
        return false;
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    protected @Nullable ClassNode2 loadComponentType() {
        return null;
    }
}
