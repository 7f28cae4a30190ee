package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry holding a long value (tag 5).
 */
class LongEntry extends ValueTag {
    private final long value;

    LongEntry(long value) {
        this.value = value;
    }

    @Override
    public Object getValue(ClassFile cr) {
        return value;
    }

    @Override
    public boolean isDynamic() {
        return true;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeByte(5);
        out.writeLong(value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof LongEntry && ((LongEntry) object).value == value;
    }

    @Override
    public String toString() {
        return "long(" + value + ")";
    }
}
