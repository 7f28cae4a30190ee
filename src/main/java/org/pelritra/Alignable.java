package org.pelritra;

/**
 * A functional interface representing an object capable of
 * byte alignment operations.
 *
 */
public
interface Alignable {

    /**
     * Aligns a sequence of bytes.
     */
    void align();
}
