package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute holding the line-number table of a code body: pairs of (start pc, line number), 2 shorts an entry.
 */
public class LineNumberTableAttribute extends Attribute {
    private final short[] entries;

    public LineNumberTableAttribute(short nameIndex, short[] entries) {
        super(nameIndex);
        this.entries = entries;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        short[] entries = new short[2 * in.readUnsignedShort()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readShort();
        }
        return new LineNumberTableAttribute(nameIndex, entries);
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(entries.length / 2);
        for (short value : entries) {
            out.writeShort(value);
        }
    }
}
