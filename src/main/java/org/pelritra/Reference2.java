package org.pelritra;

import org.Context;

/**
 * A syntax-tree element that can stand on the left of a member access: an expression, a type or a
 * package name.
 */
public abstract class Reference2 extends BaseNode {

    protected Reference2(Context location) {
        super(location);
    }
}
