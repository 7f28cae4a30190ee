/*
 * Holds a method's mirror data as resolved up front. Annotations, modifiers, return, parameter and
 * exception types are stored at construction and returned as they are. The static, abstract and
 * variable-arity answers are read from the MethodInfo access flags through Janino's Mod helpers.
 */
package org.pelritra;

import org.alvenex.MethodInfo;
import org.codehaus.janino.Mod;

class DeclaredMethod extends BaseMirror {

    final AnnotationInfo[] annotations;
    /**
     * Reported by getModifiers separately from the descriptor's access flags, so the two sources
     * can disagree.
     */
    final ModifierSet visibility;
    final MethodInfo descriptor;
    final ClassNode2 returnType;
    final String name;
    final ClassNode2[] parameters;
    final ClassNode2[] exceptions;
    final ReflectedClass owner;

    DeclaredMethod(ReflectedClass owner, AnnotationInfo[] annotations, ModifierSet visibility,
                   MethodInfo descriptor, ClassNode2 returnType, String name,
                   ClassNode2[] parameters, ClassNode2[] exceptions) {
        super(owner);
        this.owner = owner;
        this.annotations = annotations;
        this.visibility = visibility;
        this.descriptor = descriptor;
        this.returnType = returnType;
        this.name = name;
        this.parameters = parameters;
        this.exceptions = exceptions;
    }

    @Override
    public AnnotationInfo[] getAnnotations() {
        return annotations;
    }

    @Override
    public ModifierSet getModifiers() {
        return visibility;
    }

    @Override
    public boolean isStatic() {
        return Mod.isStatic(descriptor.getAccessFlags());
    }

    @Override
    public boolean isTransient() {
        // Answers whether the access flags carry the varargs bit, not a transient bit.
        return Mod.isVarargs(descriptor.getAccessFlags());
    }

    @Override
    public ClassNode2 getReturnType() {
        return returnType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ClassNode2[] getParameterTypes() {
        // Returns the stored array itself, so any change a caller makes to it is seen by every
        // later caller.
        return parameters;
    }

    @Override
    public boolean isAbstract() {
        return Mod.isAbstract(descriptor.getAccessFlags());
    }

    @Override
    public ClassNode2[] getExceptionTypes() {
        return exceptions;
    }

}
