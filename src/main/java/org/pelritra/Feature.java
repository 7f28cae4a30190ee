package org.pelritra;

/**
 * Language features that the compiler may be told to allow.
 */
public enum Feature {
    EXPRESSIONS_IN_TRY_WITH_RESOURCES_ALLOWED
}
