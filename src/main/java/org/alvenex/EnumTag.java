package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An element value naming an enum constant: the entries of the enum type's descriptor and of the
 * constant's name (tag 'e').
 */
public class EnumTag implements StringTag {
    public final short typeNameIndex;
    public final short constantNameIndex;

    public EnumTag(short typeNameIndex, short constantNameIndex) {
        this.typeNameIndex = typeNameIndex;
        this.constantNameIndex = constantNameIndex;
    }

    @Override
    public byte getTypeId() {
        return 'e';
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(typeNameIndex);
        out.writeShort(constantNameIndex);
    }

    @Override
    public Object accept(TagVisitor visitor) throws Throwable {
        return visitor.visitString(this);
    }
}
