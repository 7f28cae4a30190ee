package org.pelritra;

/**
 * A local variable that the compiler adds to hold a resource. Its members are missing with the rest
 * of the compiler.
 */
public final class Statement {
}
