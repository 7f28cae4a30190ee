package org.alvenex;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An attribute of a class, field, method or code body: its name entry and its body.
 */
public abstract class Attribute {
    private final short nameIndex;

    public Attribute(short nameIndex) {
        this.nameIndex = nameIndex;
    }

    static short nameIndexOf(Attribute attribute) {
        return attribute.nameIndex;
    }

    /**
     * Writes the name index, the body's length and the body.
     */
    public void write(DataOutputStream out) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeBody(new DataOutputStream(body));
        out.writeShort(nameIndex);
        out.writeInt(body.size());
        body.writeTo(out);
    }

    protected abstract void writeBody(DataOutputStream out) throws IOException;
}
