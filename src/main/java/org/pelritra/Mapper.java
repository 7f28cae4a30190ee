package org.pelritra;

/**
 * The place in the source that a converted value is reported at. Its members are missing with the
 * rest of the compiler.
 */
public interface Mapper {
}
