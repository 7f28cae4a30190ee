package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute that names the generic signature of a class, field or method through one constant-pool entry.
 */
public class SignatureAttribute extends Attribute {
    private final short signatureIndex;

    public SignatureAttribute(short nameIndex, short signatureIndex) {
        super(nameIndex);
        this.signatureIndex = signatureIndex;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new SignatureAttribute(nameIndex, in.readShort());
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(signatureIndex);
    }

    /**
     * The signature text.
     */
    public String parse(ClassFile classFile) {
        return classFile.getUtf8Text(signatureIndex);
    }
}
