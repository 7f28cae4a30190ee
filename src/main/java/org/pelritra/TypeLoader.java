package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Finds the class mirror of a type for the mirrors read from class files.
 */
public interface TypeLoader {

    /**
     * @param descriptor the type's descriptor
     * @return the mirror, or null when no such type is found
     */
    @Nullable
    ClassNode2 loadType(String descriptor) throws ClassNotFoundException;
}
