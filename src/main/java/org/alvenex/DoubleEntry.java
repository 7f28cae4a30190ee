package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry holding a double value (tag 6).
 */
class DoubleEntry extends ValueTag {
    private final double value;

    DoubleEntry(double value) {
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
        out.writeByte(6);
        out.writeLong(Double.doubleToRawLongBits(value));
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof DoubleEntry && Double.doubleToLongBits(((DoubleEntry) object).value) == Double.doubleToLongBits(value);
    }

    @Override
    public String toString() {
        return "double(" + value + ")";
    }
}
