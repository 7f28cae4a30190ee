package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute holding the local-variable table of a code body: entries of (start pc, length, name, descriptor, slot), 5 shorts an entry.
 */
public class LocalVariableTableAttribute extends Attribute {
    private final short[] entries;

    public LocalVariableTableAttribute(short nameIndex, short[] entries) {
        super(nameIndex);
        this.entries = entries;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        short[] entries = new short[5 * in.readUnsignedShort()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readShort();
        }
        return new LocalVariableTableAttribute(nameIndex, entries);
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(entries.length / 5);
        for (short value : entries) {
            out.writeShort(value);
        }
    }
}
