package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding a float constant through its constant-pool entry (tag 'F').
 */
public class FloatValueTag implements ElementValueTag {
    public final short constantIndex;

    public FloatValueTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'F';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitFloat(this);
    }
}
