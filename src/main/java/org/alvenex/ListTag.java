package org.alvenex;

/**
 * An element value holding an array of element values.
 */
public interface ListTag extends ElementValueTag {
}
