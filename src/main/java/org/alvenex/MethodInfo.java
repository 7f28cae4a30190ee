package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A method of a class file: access flags, the entries of its name and descriptor, and its attributes.
 */
public class MethodInfo implements Annotated {
    private final ClassFile classFile;
    private final short accessFlags;
    private final short nameIndex;
    private final short descriptorIndex;
    private final List attributes;

    public MethodInfo(ClassFile classFile, short accessFlags, short nameIndex, short descriptorIndex, List attributes) {
        this.classFile = classFile;
        this.accessFlags = accessFlags;
        this.nameIndex = nameIndex;
        this.descriptorIndex = descriptorIndex;
        this.attributes = attributes;
    }

    @Override
    public Annotation[] getAnnotations(boolean primary) {
        AnnotationsAttribute anchor = ClassFile.findOrCreateEntryStatic(classFile, primary, attributes);
        if (anchor == null) {
            return new Annotation[0];
        }
        List<Annotation> annotations = AnnotationsAttribute.annotationsOf(anchor);
        return annotations.toArray(new Annotation[annotations.size()]);
    }

    @Override
    public void addEntry(boolean primary, String type, Map values) {
        ClassFile.addEntryStatic(classFile, primary, type, values, attributes);
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeShort(accessFlags);
        out.writeShort(nameIndex);
        out.writeShort(descriptorIndex);
        ClassFile.writeAttributesStatic(out, attributes);
    }

    public String getName() {
        return classFile.getUtf8Text(nameIndex);
    }

    public String getDescriptor() {
        return classFile.getUtf8Text(descriptorIndex);
    }

    public short getAccessFlags() {
        return accessFlags;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }
}
