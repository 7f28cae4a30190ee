package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The verification type of a local variable or stack slot in a stack-map frame.
 */
public interface TagEntry {

    /**
     * The number of slots the type takes.
     */
    int getSize();

    /**
     * Writes the type's tag byte and what follows it.
     */
    void writeEntry(DataOutputStream out) throws IOException;
}
