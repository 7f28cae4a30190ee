package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Attribute with an empty body that marks a class or member as deprecated.
 */
public class DeprecatedAttribute extends Attribute {

    public DeprecatedAttribute(short nameIndex) {
        super(nameIndex);
    }

    static Attribute read(short nameIndex, DataInputStream in) {
        return new DeprecatedAttribute(nameIndex);
    }

    @Override
    protected void writeBody(DataOutputStream out) {
    }
}
