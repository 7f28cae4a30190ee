package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute listing the class entries of the exceptions that a method declares.
 */
public class ClearListener extends Attribute {
    private final short[] exceptionIndexes;

    public ClearListener(short nameIndex, short[] exceptionIndexes) {
        super(nameIndex);
        this.exceptionIndexes = exceptionIndexes;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new ClearListener(nameIndex, ClassFile.readShortArrayStatic(in));
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        ClassFile.writeShortArrayStatic(out, exceptionIndexes);
    }
}
