package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding a char constant through its constant-pool entry (tag 'C').
 */
public class CharValueTag implements ElementValueTag {
    public final short constantIndex;

    public CharValueTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'C';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitChar(this);
    }
}
