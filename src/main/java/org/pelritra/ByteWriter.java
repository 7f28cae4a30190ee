/*
 * Contract for serializing an object into a ClassFile, propagating IOException.
 */
package org.pelritra;

import java.io.IOException;

import org.alvenex.ClassFile;

public interface ByteWriter {

    void writeTo(ClassFile output) throws IOException;

}
