package org.alvenex;

/**
 * An element value naming an enum constant.
 */
public interface StringTag extends ElementValueTag {
}
