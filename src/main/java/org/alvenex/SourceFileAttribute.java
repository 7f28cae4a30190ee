package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute that names the name of the source file through one constant-pool entry.
 */
public class SourceFileAttribute extends Attribute {
    private final short sourceFileIndex;

    public SourceFileAttribute(short nameIndex, short sourceFileIndex) {
        super(nameIndex);
        this.sourceFileIndex = sourceFileIndex;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new SourceFileAttribute(nameIndex, in.readShort());
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(sourceFileIndex);
    }
}
