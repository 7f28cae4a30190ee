package org.pelritra;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The declaration of an interface: its member declarations ({@link #children}) and the interfaces
 * that it extends ({@link #parts}).
 */
public abstract class AbstractDeclaration extends Declaration2 {

    public final Collection<Object> children = new ArrayList<>();
    public final TypeExpression[] parts;

    protected AbstractDeclaration(TypeExpression[] parts) {
        this.parts = parts;
    }
}
