package org.alvenex;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The stack-map table of a code body, kept as the bytes of its frames.
 */
public class StackMapTableAttribute extends RawAttribute {

    public StackMapTableAttribute(ClassFile classFile, short nameIndex, byte[] frames) {
        super(classFile, nameIndex, frames);
    }

    static Attribute read(short nameIndex, DataInputStream in, ClassFile classFile) throws IOException {
        return new StackMapTableAttribute(classFile, nameIndex, in.readAllBytes());
    }
}
