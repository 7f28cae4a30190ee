package org.pelritra;

/**
 * Loads class mirrors; it holds the mirror of the root class that array types extend.
 */
public abstract class Reflected {

    final ClassNode2 definition;

    protected Reflected(ClassNode2 definition) {
        this.definition = definition;
    }

    /**
     * The mirror of the array type whose elements are of the given type.
     */
    ClassNode2 wrap(ClassNode2 elementType) {
        return new ArrayType(this, elementType);
    }
}
