package org.pelritra;

/**
 * A field of a class mirror.
 */
public abstract class FieldNode {
}
