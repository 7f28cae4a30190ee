package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry pairing a member name with its descriptor (tag 12).
 */
public class NameAndTypeConstant extends Constant {
    final short nameIndex;
    final short descriptorIndex;

    public NameAndTypeConstant(short nameIndex, short descriptorIndex) {
        this.nameIndex = nameIndex;
        this.descriptorIndex = descriptorIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(12);
        out.writeShort(nameIndex);
        out.writeShort(descriptorIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof NameAndTypeConstant)) {
            return false;
        }
        NameAndTypeConstant other = (NameAndTypeConstant) object;
        return other.nameIndex == nameIndex && other.descriptorIndex == descriptorIndex;
    }

    @Override
    public int hashCode() {
        return nameIndex * 65536 + descriptorIndex;
    }

    /**
     * The descriptor text.
     */
    public String resolveText(ClassFile classFile) {
        return classFile.getUtf8Text(descriptorIndex);
    }
}
