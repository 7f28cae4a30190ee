package org.pelritra;

/**
 * A member of a class mirror: it knows the class that declares it.
 */
public interface Typed {

    ClassNode2 getOwner();
}
