package org.pelritra;

import org.Context;

/**
 * A type that a declaration names as its superclass, interface or bound.
 */
public abstract class TypeExpression extends Literal2 {

    protected TypeExpression(Context location) {
        super(location);
    }
}
