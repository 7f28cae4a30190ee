package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Attribute holding the default value of an annotation type's element.
 */
public class AnnotationDefaultAttribute extends Attribute {
    private final ElementValueTag defaultValue;

    public AnnotationDefaultAttribute(short nameIndex, ElementValueTag defaultValue) {
        super(nameIndex);
        this.defaultValue = defaultValue;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        return new AnnotationDefaultAttribute(nameIndex, ClassFile.readElementValueStatic(in));
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeByte(defaultValue.getTypeId());
        defaultValue.write(out);
    }
}
