package org.pelritra;

/**
 * A constructor declaration of a class declaration. Its members are missing with the rest of the
 * syntax tree.
 */
public class TypeParamDecl {
}
