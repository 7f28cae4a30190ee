package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Verification type of an object not yet initialised, by the code offset of the instruction that
 * created it (tag 8).
 */
public class AttributeLink implements TagEntry {
    private final short offset;

    public AttributeLink(short offset) {
        this.offset = offset;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void writeEntry(DataOutputStream out) throws IOException {
        out.writeByte(8);
        out.writeShort(offset);
    }

    @Override
    public int hashCode() {
        return 8 * 65536 + offset;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof AttributeLink && ((AttributeLink) object).offset == offset;
    }
}
