package org.pelritra;

/**
 * An interface that a type declaration names as a supertype. Its members are missing with the rest
 * of the syntax tree.
 */
public class SupertypeRef {
}
