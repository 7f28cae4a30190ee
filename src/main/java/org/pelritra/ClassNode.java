package org.pelritra;

/**
 * A scope of the syntax tree that a type declaration stands in as a member of its enclosing type.
 */
public interface ClassNode extends Node4 {
}
