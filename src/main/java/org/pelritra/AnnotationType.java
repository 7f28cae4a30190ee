package org.pelritra;

/**
 * A type as the compiler sees it: a class, interface, array or primitive mirror, or a parameterized
 * type that wraps one.
 */
public interface AnnotationType {
}
