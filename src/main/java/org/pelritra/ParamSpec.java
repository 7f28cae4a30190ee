package org.pelritra;

/**
 * A formal parameter of a method: its {@link #type} as written in the source.
 */
public final class ParamSpec {

    public final Literal2 type;

    public ParamSpec(Literal2 type) {
        this.type = type;
    }
}
