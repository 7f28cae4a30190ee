package org.pelritra;

/**
 * A kind of type declaration whose members are all public. Its members are missing with the rest of
 * the syntax tree.
 */
public abstract class StarDecl extends Declaration2 {
}
