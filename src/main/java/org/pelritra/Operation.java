package org.pelritra;

import org.Context;

/**
 * An expression whose value is computed from operands.
 */
public abstract class Operation extends Node2 {

    protected Operation(Context location) {
        super(location);
    }
}
