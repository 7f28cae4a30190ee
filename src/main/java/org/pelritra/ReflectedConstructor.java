package org.pelritra;

import org.alvenex.MethodInfo;
import org.codehaus.janino.Mod;

/**
 * A constructor of a class read from a class file.
 */
class ReflectedConstructor extends ConstructorNode {

    final MethodInfo method;
    final ClassNode2[] parameters;
    final ClassNode2[] exceptions;
    final ModifierSet modifiers;
    final AnnotationInfo[] annotations;

    ReflectedConstructor(ReflectedClass owner, MethodInfo method, ClassNode2[] parameters,
                         ClassNode2[] exceptions, ModifierSet modifiers, AnnotationInfo[] annotations) {
        super(owner);
        this.method = method;
        this.parameters = parameters;
        this.exceptions = exceptions;
        this.modifiers = modifiers;
        this.annotations = annotations;
    }

    @Override
    public AnnotationInfo[] getAnnotations() {
        return annotations;
    }

    @Override
    public ModifierSet getModifiers() {
        return modifiers;
    }

    @Override
    public boolean isTransient() {
        return Mod.isVarargs(method.getAccessFlags());
    }

    @Override
    public ClassNode2[] getParameterTypes() {
        return parameters;
    }

    @Override
    public ClassNode2[] getExceptionTypes() {
        return exceptions;
    }
}
