package org.pelritra;

import java.util.List;
import org.Context;

/**
 * An enum declaration: a class declaration with its constants.
 */
public abstract class GenericDecl extends CompoundDecl {

    protected GenericDecl(TypeExpression[] interfaces) {
        super(null, interfaces);
    }

    public abstract List<?> getConstants();

    public abstract Context getPosition();
}
