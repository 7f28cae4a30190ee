package org.pelritra;

/**
 * The formal parameters of a method; {@link #isFinal} tells whether the last one takes a variable
 * number of arguments.
 */
public final class ParamList {

    public final ParamSpec[] params;
    public final boolean isFinal;

    public ParamList(ParamSpec[] params, boolean isFinal) {
        this.params = params;
        this.isFinal = isFinal;
    }
}
