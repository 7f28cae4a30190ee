package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value holding a boolean constant through its constant-pool entry (tag 'Z').
 */
public class BooleanTag implements ElementValueTag {
    public final short constantIndex;

    public BooleanTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'Z';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitBoolean(this);
    }
}
