package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding a double constant through its constant-pool entry (tag 'D').
 */
public class DoubleValueTag implements ElementValueTag {
    public final short constantIndex;

    public DoubleValueTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'D';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitDouble(this);
    }
}
