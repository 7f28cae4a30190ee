package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry that refers to one text entry: a method type (tag 16), a module (19) or a
 * package (20).
 */
public class FloatConstant extends Constant {
    final byte tag;
    final short index;

    public FloatConstant(byte tag, short index) {
        this.tag = tag;
        this.index = index;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(tag);
        out.writeShort(index);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof FloatConstant && ((FloatConstant) object).tag == tag
                && ((FloatConstant) object).index == index;
    }

    @Override
    public int hashCode() {
        return tag * 65536 + index;
    }
}
