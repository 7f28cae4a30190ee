package org.alvenex;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The stack-map table of a code body, kept as the bytes of its frames.
 */
public class BootstrapMethodsAttribute extends RawAttribute {

    public BootstrapMethodsAttribute(ClassFile classFile, short nameIndex, byte[] frames) {
        super(classFile, nameIndex, frames);
    }

    static Attribute read(short nameIndex, DataInputStream in, ClassFile classFile) throws IOException {
        return new BootstrapMethodsAttribute(classFile, nameIndex, in.readAllBytes());
    }
}
