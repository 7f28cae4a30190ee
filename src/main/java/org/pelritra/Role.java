package org.pelritra;

/**
 * What a type written in the source resolves to: a class mirror or a type variable.
 */
public interface Role {
}
