package org.pelritra;

/**
 * A class or interface declaration of the syntax tree. Its members are missing with the rest of the
 * syntax tree.
 */
public interface DeleteAction {
}
