package org.pelritra;

/**
 * A part of the syntax tree that stands at a place in the source.
 */
public interface Declarable {
}
