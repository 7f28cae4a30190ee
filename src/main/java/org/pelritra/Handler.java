package org.pelritra;

/**
 * A modifier of a declaration: an access keyword or an annotation.
 */
public interface Handler {
}
