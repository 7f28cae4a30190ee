package org.alvenex;

/**
 * An element value holding a nested annotation.
 */
public interface CompoundTag extends ElementValueTag {
}
