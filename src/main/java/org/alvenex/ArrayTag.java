package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding an array of element values (tag '[').
 */
public class ArrayTag implements ListTag {
    public final ElementValueTag[] values;

    public ArrayTag(ElementValueTag[] values) {
        this.values = values;
    }

    @Override
    public byte getTypeId() {
        return '[';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(values.length);
        for (ElementValueTag value : values) {
            out.writeByte(value.getTypeId());
            value.write(out);
        }
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitList(this);
    }
}
