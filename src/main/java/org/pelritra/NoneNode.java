package org.pelritra;

/**
 * The outermost scope of the syntax tree: a compilation unit.
 */
public interface NoneNode extends Node4 {
}
