package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Attribute with an empty body that marks a class or member as synthetic.
 */
public class InnerClassesAttribute extends Attribute {

    public InnerClassesAttribute(short nameIndex) {
        super(nameIndex);
    }

    static Attribute read(short nameIndex, DataInputStream in) {
        return new InnerClassesAttribute(nameIndex);
    }

    @Override
    protected void writeBody(DataOutputStream out) {
    }
}
