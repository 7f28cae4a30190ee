package org.alvenex;

/**
 * Visits the element values that refer to one constant-pool entry.
 */
public interface BaseTagVisitor {

    Object visitBoolean(BooleanTag tag) throws Throwable;

    Object visitByte(ByteTag tag) throws Throwable;

    Object visitChar(CharValueTag tag) throws Throwable;

    Object visitClass(ClassValueTag tag) throws Throwable;

    Object visitDouble(DoubleValueTag tag) throws Throwable;

    Object visitFloat(FloatValueTag tag) throws Throwable;

    Object visitInt(IntValueTag tag) throws Throwable;

    Object visitLong(LongValueTag tag) throws Throwable;

    Object visitShort(ShortValueTag tag) throws Throwable;

    Object visitStringValue(StringValueTag tag) throws Throwable;
}
