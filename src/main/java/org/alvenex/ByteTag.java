package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding a byte constant through its constant-pool entry (tag 'B').
 */
public class ByteTag implements ElementValueTag {
    public final short constantIndex;

    public ByteTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'B';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitByte(this);
    }
}
