package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One entry of a class's inner-classes attribute.
 */
public class InnerClassEntry {
    public final short innerClassIndex;
    public final short outerClassIndex;
    final short innerNameIndex;
    public final short innerAccessFlags;

    public InnerClassEntry(short innerClassIndex, short outerClassIndex, short innerNameIndex, short innerAccessFlags) {
        this.innerClassIndex = innerClassIndex;
        this.outerClassIndex = outerClassIndex;
        this.innerNameIndex = innerNameIndex;
        this.innerAccessFlags = innerAccessFlags;
    }

    void write(DataOutputStream out) throws IOException {
        out.writeShort(innerClassIndex);
        out.writeShort(outerClassIndex);
        out.writeShort(innerNameIndex);
        out.writeShort(innerAccessFlags);
    }
}
