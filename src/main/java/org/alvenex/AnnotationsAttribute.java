package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attribute listing the (run-time visible or invisible) annotations of a class, field or method.
 */
public class AnnotationsAttribute extends Attribute {
    private final List<Annotation> annotations = new ArrayList<>();

    public AnnotationsAttribute(short nameIndex) {
        super(nameIndex);
    }

    public List<Annotation> getAnnotationList() {
        return annotations;
    }

    static List<Annotation> annotationsOf(AnnotationsAttribute anchor) {
        return anchor.annotations;
    }

    static Attribute read(short nameIndex, DataInputStream in) throws IOException {
        AnnotationsAttribute anchor = new AnnotationsAttribute(nameIndex);
        for (int count = in.readUnsignedShort(); count > 0; count--) {
            anchor.annotations.add(readAnnotationValue(in));
        }
        return anchor;
    }

    /**
     * Reads an annotation's type entry and its element-value pairs, in their order.
     */
    static Annotation readAnnotationValue(DataInputStream in) throws IOException {
        short typeIndex = in.readShort();
        Map<Short, ElementValueTag> values = new LinkedHashMap<>();
        for (int count = in.readUnsignedShort(); count > 0; count--) {
            short nameIndex = in.readShort();
            values.put(nameIndex, ClassFile.readElementValueStatic(in));
        }
        return new Annotation(typeIndex, values);
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(annotations.size());
        for (Annotation annotation : annotations) {
            annotation.write(out);
        }
    }
}
