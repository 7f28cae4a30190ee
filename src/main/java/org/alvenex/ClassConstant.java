package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry naming a class or array type through a text entry (tag 7).
 */
public class ClassConstant extends Constant {
    private final short nameIndex;

    public ClassConstant(short nameIndex) {
        this.nameIndex = nameIndex;
    }

    /**
     * The type's name in internal form, as the pool holds it.
     */
    public String getName(ClassFile classFile) {
        return classFile.getUtf8Text(nameIndex);
    }

    static short nameIndexOf(ClassConstant entry) {
        return entry.nameIndex;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(7);
        out.writeShort(nameIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof ClassConstant && ((ClassConstant) object).nameIndex == nameIndex;
    }

    @Override
    public int hashCode() {
        return nameIndex;
    }

    @Override
    public String toString() {
        return "class(" + nameIndex + ")";
    }
}
