package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The code body of a method: stack and local sizes, the bytecode, the exception table (start pc,
 * end pc, handler pc, catch type: four shorts an entry) and the body's own attributes.
 */
public class CodeAttribute extends Attribute {
    private final short maxStack;
    private final short maxLocals;
    private final byte[] code;
    private final short[] exceptionTable;
    private final List<Attribute> attributes;

    public CodeAttribute(short nameIndex, short maxStack, short maxLocals, byte[] code,
                               short[] exceptionTable, List<Attribute> attributes) {
        super(nameIndex);
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        this.code = code;
        this.exceptionTable = exceptionTable;
        this.attributes = attributes;
    }

    static Attribute read(short nameIndex, ClassFile classFile, DataInputStream in) throws IOException {
        short maxStack = in.readShort();
        short maxLocals = in.readShort();
        byte[] code = ClassFile.readByteArrayStatic(in);
        short[] exceptionTable = new short[4 * in.readUnsignedShort()];
        for (int i = 0; i < exceptionTable.length; i++) {
            exceptionTable[i] = in.readShort();
        }
        int count = in.readUnsignedShort();
        List<Attribute> attributes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            attributes.add(ClassFile.readEntryStatic(classFile, in));
        }
        return new CodeAttribute(nameIndex, maxStack, maxLocals, code, exceptionTable, attributes);
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        out.writeShort(maxStack);
        out.writeShort(maxLocals);
        out.writeInt(code.length);
        out.write(code);
        out.writeShort(exceptionTable.length / 4);
        for (short value : exceptionTable) {
            out.writeShort(value);
        }
        ClassFile.writeAttributesStatic(out, attributes);
    }
}
