package org.alvenex;

/**
 * The value of an annotation element: a constant, an enum constant, a class, a nested annotation or
 * an array of values. {@link #getTypeId()} gives the tag byte that precedes the value where it is
 * stored; {@link #write} writes what follows the tag.
 */
public interface ElementValueTag extends Tag {
}
