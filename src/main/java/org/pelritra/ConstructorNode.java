package org.pelritra;

import org.ParseException2;

/**
 * A constructor of a class mirror.
 */
public abstract class ConstructorNode {

    final ClassNode2 declaringType;

    protected ConstructorNode(ClassNode2 declaringType) {
        this.declaringType = declaringType;
    }

    public abstract AnnotationInfo[] getAnnotations();

    public abstract ModifierSet getModifiers();

    /**
     * Whether the last parameter takes a variable number of arguments.
     */
    public abstract boolean isTransient();

    public abstract ClassNode2[] getParameterTypes() throws ParseException2;

    public abstract ClassNode2[] getExceptionTypes() throws ParseException2;
}
