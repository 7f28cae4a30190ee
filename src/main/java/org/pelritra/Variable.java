package org.pelritra;

/**
 * A local variable of the method being compiled. Its members are missing with the rest of the
 * compiler.
 */
public final class Variable {
}
