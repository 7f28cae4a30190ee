package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry for a method handle: its reference kind and the member entry (tag 15).
 */
public class MethodHandleConstant extends Constant {
    final byte referenceKind;
    final short referenceIndex;

    public MethodHandleConstant(byte referenceKind, short referenceIndex) {
        this.referenceKind = referenceKind;
        this.referenceIndex = referenceIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(15);
        out.writeByte(referenceKind);
        out.writeShort(referenceIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof MethodHandleConstant)) {
            return false;
        }
        MethodHandleConstant other = (MethodHandleConstant) object;
        return other.referenceKind == referenceKind && other.referenceIndex == referenceIndex;
    }

    @Override
    public int hashCode() {
        return referenceKind * 65536 + referenceIndex;
    }
}
