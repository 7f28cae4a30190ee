package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry referring to a field: its class entry and its name-and-type entry (tag 9).
 */
public class FieldRefConstant extends Constant {
    final short classIndex;
    final short nameAndTypeIndex;

    public FieldRefConstant(short classIndex, short nameAndTypeIndex) {
        this.classIndex = classIndex;
        this.nameAndTypeIndex = nameAndTypeIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(9);
        out.writeShort(classIndex);
        out.writeShort(nameAndTypeIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof FieldRefConstant)) {
            return false;
        }
        FieldRefConstant other = (FieldRefConstant) object;
        return other.classIndex == classIndex && other.nameAndTypeIndex == nameAndTypeIndex;
    }

    @Override
    public int hashCode() {
        return 9 * 31 + classIndex * 65536 + nameAndTypeIndex;
    }
}
