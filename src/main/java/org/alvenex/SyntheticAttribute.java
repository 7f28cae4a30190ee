package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Attribute with an empty body that marks a class or member as synthetic.
 */
public class SyntheticAttribute extends Attribute {

    public SyntheticAttribute(short nameIndex) {
        super(nameIndex);
    }

    static Attribute read(short nameIndex, DataInputStream in) {
        return new SyntheticAttribute(nameIndex);
    }

    @Override
    protected void writeBody(DataOutputStream out) {
    }
}
