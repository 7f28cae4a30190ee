package org.pelritra;

import java.util.HashMap;
import java.util.Map;

import org.ParseException2;
import org.alvenex.Annotation;
import org.alvenex.ArrayTag;
import org.alvenex.BooleanTag;
import org.alvenex.ByteTag;
import org.alvenex.CharValueTag;
import org.alvenex.ClassFile;
import org.alvenex.CompoundTag;
import org.alvenex.ElementValueTag;
import org.alvenex.EnumTag;
import org.alvenex.DoubleValueTag;
import org.alvenex.FloatValueTag;
import org.alvenex.IntValueTag;
import org.alvenex.ListTag;
import org.alvenex.LongValueTag;
import org.alvenex.ClassValueTag;
import org.alvenex.ShortValueTag;
import org.alvenex.StringTag;
import org.alvenex.StringValueTag;
import org.alvenex.TagVisitor;
import org.alvenex.ValueTag;

/**
 * Turns an annotation element value read from a class file into its value: a boxed constant, a string, the
 * class mirror of a class literal, the field of an enum constant, an array or a nested annotation.
 */
class ValueBuilder implements TagVisitor {

    private final ReflectedClass owner;
    private final ClassFile classFile;

    ValueBuilder(ReflectedClass owner) {
        this.owner = owner;
        this.classFile = ReflectedClass.getDefinition(owner);
    }

    private Object constant(short index) {
        return ((ValueTag) classFile.getConstant(index)).getValue(classFile);
    }

    @Override
    public Object visitBoolean(BooleanTag tag) {
        return ((Integer) constant(tag.constantIndex)).intValue() != 0;
    }

    @Override
    public Object visitByte(ByteTag tag) {
        return ((Integer) constant(tag.constantIndex)).byteValue();
    }

    @Override
    public Object visitChar(CharValueTag tag) {
        return (char) ((Integer) constant(tag.constantIndex)).intValue();
    }

    @Override
    public Object visitShort(ShortValueTag tag) {
        return ((Integer) constant(tag.constantIndex)).shortValue();
    }

    @Override
    public Object visitInt(IntValueTag tag) {
        return constant(tag.constantIndex);
    }

    @Override
    public Object visitLong(LongValueTag tag) {
        return constant(tag.constantIndex);
    }

    @Override
    public Object visitFloat(FloatValueTag tag) {
        return constant(tag.constantIndex);
    }

    @Override
    public Object visitDouble(DoubleValueTag tag) {
        return constant(tag.constantIndex);
    }

    @Override
    public Object visitStringValue(StringValueTag tag) {
        return classFile.getUtf8Text(tag.constantIndex);
    }

    @Override
    public Object visitClass(ClassValueTag tag) throws ClassNotFoundException {
        return ReflectedClass.findType(owner, classFile.getUtf8Text(tag.constantIndex));
    }

    @Override
    public Object visitString(StringTag tag) throws ClassNotFoundException, ParseException2 {
        EnumTag constant = (EnumTag) tag;
        ClassNode2 type = ReflectedClass.findType(owner, classFile.getUtf8Text(constant.typeNameIndex));
        String name = classFile.getUtf8Text(constant.constantNameIndex);
        MemberModel field = type.getMember(name);
        if (field == null) {
            throw new ParseException2("No enum constant " + name + " in " + type, null);
        }
        return field;
    }

    @Override
    public Object visitList(ListTag tag) throws Throwable {
        ElementValueTag[] elements = ((ArrayTag) tag).values;
        Object[] result = new Object[elements.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = elements[i].accept(this);
        }
        return result;
    }

    @Override
    public Object visitCompound(CompoundTag tag) throws Throwable {
        Annotation annotation = (Annotation) tag;
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<Short, ElementValueTag> element : annotation.values.entrySet()) {
            values.put(classFile.getUtf8Text(element.getKey()), element.getValue().accept(this));
        }
        return new ReflectedAnnotation(owner, values, annotation);
    }
}
