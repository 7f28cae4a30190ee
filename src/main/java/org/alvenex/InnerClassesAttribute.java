package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Attribute listing a class's inner and enclosing classes.
 */
public class InnerClassesAttribute extends Attribute {
    private final List<InnerClassEntry> items = new ArrayList<>();

    public InnerClassesAttribute(short nameIndex) {
        super(nameIndex);
    }

    public List<InnerClassEntry> getItems() {
        return items;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        InnerClassesAttribute attribute = new InnerClassesAttribute(nameIndex);
        for (int count = in.readUnsignedShort(); count > 0; count--) {
            attribute.items.add(new InnerClassEntry(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
        }
        return attribute;
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(items.size());
        for (InnerClassEntry item : items) {
            item.write(out);
        }
    }
}
