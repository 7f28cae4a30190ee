package org.pelritra;

/**
 * A scope of the syntax tree: a declaration, block or statement that encloses others.
 */
public interface Node4 {

    /**
     * The scope that encloses this one.
     */
    Node4 getParent();
}
