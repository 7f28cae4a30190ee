package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry of a dynamically computed constant (tag 17) or call site (tag 18): the index
 * of its bootstrap method and its name-and-type entry.
 */
public class DynamicConstant extends Constant {
    final byte tag;
    final short bootstrapMethodIndex;
    final short nameAndTypeIndex;

    public DynamicConstant(byte tag, short bootstrapMethodIndex, short nameAndTypeIndex) {
        this.tag = tag;
        this.bootstrapMethodIndex = bootstrapMethodIndex;
        this.nameAndTypeIndex = nameAndTypeIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(tag);
        out.writeShort(bootstrapMethodIndex);
        out.writeShort(nameAndTypeIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof DynamicConstant)) {
            return false;
        }
        DynamicConstant other = (DynamicConstant) object;
        return other.tag == tag && other.bootstrapMethodIndex == bootstrapMethodIndex
                && other.nameAndTypeIndex == nameAndTypeIndex;
    }

    @Override
    public int hashCode() {
        return (tag * 31 + bootstrapMethodIndex) * 65536 + nameAndTypeIndex;
    }
}
