package org.alvenex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An entry of a class file's constant pool.
 */
public abstract class Constant {

    /**
     * Whether the entry takes two slots of the pool (long and double entries).
     */
    public abstract boolean isWide();

    /**
     * Writes the entry, its tag byte first.
     */
    public abstract void write(DataOutputStream out) throws IOException;

    /**
     * Reads one entry, its tag byte first.
     */
    static Constant read(DataInputStream in) throws IOException {
        byte tag = in.readByte();
        switch (tag) {
            case 1:
                return new Utf8Text(in.readUTF());
            case 3:
                return new IntegerEntry(in.readInt());
            case 4:
                return new FloatTag(in.readFloat());
            case 5:
                return new LongEntry(in.readLong());
            case 6:
                return new DoubleEntry(in.readDouble());
            case 7:
                return new ClassConstant(in.readShort());
            case 8:
                return new ShortTag(in.readShort());
            case 9:
                return new FieldRefConstant(in.readShort(), in.readShort());
            case 10:
                return new MethodRefConstant(in.readShort(), in.readShort());
            case 11:
                return new InterfaceMethodRefConstant(in.readShort(), in.readShort());
            case 12:
                return new NameAndTypeConstant(in.readShort(), in.readShort());
            case 15:
                return new MethodHandleConstant(in.readByte(), in.readShort());
            case 16:
            case 19:
            case 20:
                return new FloatConstant(tag, in.readShort());
            case 17:
            case 18:
                return new DynamicConstant(tag, in.readShort(), in.readShort());
            default:
                throw new TagException("Invalid constant pool tag " + tag);
        }
    }
}
