package org.pelritra;

/**
 * A constant of an enum declaration.
 */
public final class FieldDecl {

    public final String name;

    public FieldDecl(String name) {
        this.name = name;
    }
}
