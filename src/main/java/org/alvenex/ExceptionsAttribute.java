package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute listing the class entries of the exceptions that a method declares.
 */
public class ExceptionsAttribute extends Attribute {
    private final short[] exceptionIndexes;

    public ExceptionsAttribute(short nameIndex, short[] exceptionIndexes) {
        super(nameIndex);
        this.exceptionIndexes = exceptionIndexes;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new ExceptionsAttribute(nameIndex, ClassFile.readShortArrayStatic(in));
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        ClassFile.writeShortArrayStatic(out, exceptionIndexes);
    }

    /**
     * The class entries of the declared exceptions.
     */
    public ClassConstant[] resolveExceptions(ClassFile classFile) {
        ClassConstant[] result = new ClassConstant[exceptionIndexes.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = classFile.getUtf8Constant(exceptionIndexes[i]);
        }
        return result;
    }
}
