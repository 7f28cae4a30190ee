package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry holding a int value (tag 3).
 */
class IntegerEntry extends ValueTag {
    private final int value;

    IntegerEntry(int value) {
        this.value = value;
    }

    @Override
    public Object getValue(ClassFile cr) {
        return value;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeByte(3);
        out.writeInt(value);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof IntegerEntry && ((IntegerEntry) object).value == value;
    }

    @Override
    public String toString() {
        return "int(" + value + ")";
    }
}
