/*
 * Wraps another mirror member under a different declaring type. Annotations, modifiers, the static
 * and abstract flags, name, return type and parameters are forwarded to the delegate. The wrapper
 * supplies its own exception list and always answers true for isTransient.
 */
package org.pelritra;

import java.util.Objects;

import org.ParseException2;

class DelegatingMember extends BaseMirror {

    final BaseMirror delegate;
    final ClassNode2[] exceptions;
    final Context owner;

    DelegatingMember(Context owner, ClassNode2 declaringType, BaseMirror delegate, ClassNode2[] exceptions) {
        // A null declaring type fails here with NullPointerException before any field is assigned.
        super(Objects.requireNonNull(declaringType));
        this.owner = owner;
        this.delegate = delegate;
        this.exceptions = exceptions;
    }

    @Override
    public AnnotationInfo[] getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public ModifierSet getModifiers() {
        return this.delegate.getModifiers();
    }

    @Override
    public boolean isTransient() {
        return true;
    }

    @Override
    public boolean isStatic() {
        return this.delegate.isStatic();
    }

    @Override
    public ClassNode2 getReturnType() throws ParseException2 {
        return this.delegate.getReturnType();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public ClassNode2[] getParameterTypes() throws ParseException2 {
        // Calls the delegate's resolveParameters rather than its getParameterTypes, so any
        // ParseException2 raised during resolution passes straight through.
        return this.delegate.resolveParameters();
    }

    @Override
    public boolean isAbstract() {
        return this.delegate.isAbstract();
    }

    @Override
    public ClassNode2[] getExceptionTypes() {
        return this.exceptions;
    }

}
