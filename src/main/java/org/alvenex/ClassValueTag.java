package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value naming a class by the constant-pool entry of its return descriptor (tag 'c').
 */
public class ClassValueTag implements ElementValueTag {
    public final short constantIndex;

    public ClassValueTag(short constantIndex) {
        this.constantIndex = constantIndex;
    }

    @Override
    public byte getTypeId() {
        return 'c';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(constantIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitClass(this);
    }
}
