package org.pelritra;

import org.ParseException2;
import org.jetbrains.annotations.Nullable;

/**
 * A method of a class mirror.
 */
public abstract class BaseMirror {

    final ClassNode2 declaringType;
    @Nullable
    private ClassNode2[] parameters;

    protected BaseMirror(ClassNode2 declaringType) {
        this.declaringType = declaringType;
    }

    public abstract AnnotationInfo[] getAnnotations();

    public abstract ModifierSet getModifiers();

    public abstract boolean isStatic();

    public abstract boolean isAbstract();

    public abstract ClassNode2 getReturnType() throws ParseException2;

    public abstract String getName();

    public abstract ClassNode2[] getParameterTypes() throws ParseException2;

    /**
     * Whether the last parameter takes a variable number of arguments.
     */
    public abstract boolean isTransient();

    public abstract ClassNode2[] getExceptionTypes() throws ParseException2;

    /**
     * The parameter types, worked out once.
     */
    public ClassNode2[] resolveParameters() throws ParseException2 {
        if (parameters == null) {
            parameters = getParameterTypes();
        }
        return parameters;
    }

    /**
     * The method's descriptor: its parameter and return types.
     */
    public PathSpec getSignature() throws ParseException2 {
        return new PathSpec(getReturnType().getName2(), ClassNode2.getNames(resolveParameters()));
    }
}
