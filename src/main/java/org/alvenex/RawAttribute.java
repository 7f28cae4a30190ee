package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An attribute kept as the bytes of its body, written back unchanged.
 */
public class RawAttribute extends Attribute {
    private final byte[] data;

    public RawAttribute(ClassFile classFile, short nameIndex, byte[] data) {
        super(nameIndex);
        this.data = data;
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.write(data);
    }
}
