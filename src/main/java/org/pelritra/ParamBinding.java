package org.pelritra;

/**
 * One element of an annotation: its name and its value.
 */
public final class ParamBinding {

    public final String key;
    public final Expression2 value;

    public ParamBinding(String key, Expression2 value) {
        this.key = key;
        this.value = value;
    }
}
