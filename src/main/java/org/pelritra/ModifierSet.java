package org.pelritra;

/**
 * The access of a class member.
 */
public enum ModifierSet {
    PRIVATE,
    PROTECTED,
    DEFAULT,
    PUBLIC
}
