package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry referring to a field or method: its tag, its class entry and its
 * name-and-type entry.
 */
abstract class MemberRefConstant extends Constant {
    private final int tag;
    final short classIndex;
    final short nameAndTypeIndex;

    MemberRefConstant(int tag, short classIndex, short nameAndTypeIndex) {
        this.tag = tag;
        this.classIndex = classIndex;
        this.nameAndTypeIndex = nameAndTypeIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(tag);
        out.writeShort(classIndex);
        out.writeShort(nameAndTypeIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        MemberRefConstant other = (MemberRefConstant) object;
        return other.classIndex == classIndex && other.nameAndTypeIndex == nameAndTypeIndex;
    }

    @Override
    public int hashCode() {
        return tag * 31 + classIndex * 65536 + nameAndTypeIndex;
    }
}
