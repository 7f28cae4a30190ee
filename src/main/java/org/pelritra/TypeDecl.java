package org.pelritra;

/**
 * A method declaration of a type declaration. Its members are missing with the rest of the syntax
 * tree.
 */
public class TypeDecl {
}
