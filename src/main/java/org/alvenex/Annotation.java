package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * An annotation: the entry of its type's descriptor and its element values by the entries of their
 * names. Also an element value itself (tag '@') when nested in another annotation.
 */
public class Annotation implements CompoundTag {
    public final short typeIndex;
    public final Map<Short, ElementValueTag> values;

    public Annotation(short typeIndex, Map<Short, ElementValueTag> values) {
        this.typeIndex = typeIndex;
        this.values = values;
    }

    @Override
    public byte getTypeId() {
        return '@';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(typeIndex);
        out.writeShort(values.size());
        for (Map.Entry<Short, ElementValueTag> entry : values.entrySet()) {
            out.writeShort(entry.getKey());
            out.writeByte(entry.getValue().getTypeId());
            entry.getValue().write(out);
        }
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitCompound(this);
    }
}
