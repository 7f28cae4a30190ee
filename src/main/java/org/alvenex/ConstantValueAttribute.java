package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute that names the constant value of a field through one constant-pool entry.
 */
public class ConstantValueAttribute extends Attribute {
    private final short valueIndex;

    public ConstantValueAttribute(short nameIndex, short valueIndex) {
        super(nameIndex);
        this.valueIndex = valueIndex;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new ConstantValueAttribute(nameIndex, in.readShort());
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(valueIndex);
    }

    public ValueTag defaultValue(ClassFile classFile) {
        return (ValueTag) classFile.getConstant(valueIndex);
    }
}
