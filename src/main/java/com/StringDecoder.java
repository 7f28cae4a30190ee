package com;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Looks up the members that the code names by long keys, and packs argument arrays for
 * Method.invoke. The key table that maps keys to members is hidden and not in the sources, so
 * every lookup fails with an exception that names its key; the argument packers work.
 */
public final class StringDecoder {

    private static final Object[] NO_ARGS = new Object[0];

    private StringDecoder() {
    }

    public static Field getField(long key) {
        throw new HiddenMemberException("field", key);
    }

    public static Field field(long key) {
        return getField(key);
    }

    public static Field lookupField(long key) {
        return getField(key);
    }

    public static Method getMethod(long key) {
        throw new HiddenMemberException("method", key);
    }

    public static Method method(long key) {
        return getMethod(key);
    }

    public static Method resolveMethod(long key) {
        return getMethod(key);
    }

    public static Object[] noArgs() {
        return NO_ARGS;
    }

    public static Object[] emptyArgs() {
        return NO_ARGS;
    }

    public static Object[] attrArgs() {
        return NO_ARGS;
    }

    public static Object[] arguments() {
        return NO_ARGS;
    }

    /** A null array (a lone null argument) stands for one null argument. */
    public static Object[] args(Object... values) {
        return values == null ? new Object[] {null} : values;
    }

    public static Object[] packArgs(Object... values) {
        return args(values);
    }

    public static Object[] packArguments(Object... values) {
        return args(values);
    }

    public static Object[] toArgs(Object... values) {
        return args(values);
    }

    public static Object[] toArguments(Object... values) {
        return args(values);
    }

    public static Object[] wrapArgs(Object value) {
        return new Object[] {value};
    }

    public static Object[] longArgs(long value) {
        return new Object[] {value};
    }

    public static Object[] packLong(long value) {
        return new Object[] {value};
    }

    public static Object[] intArgs(int value) {
        return new Object[] {value};
    }

    /** Thrown by every lookup: the member behind the key is one of the code's hidden names. */
    public static final class HiddenMemberException extends IllegalStateException {
        HiddenMemberException(String kind, long key) {
            super("hidden " + kind + " key " + key + ": the key table is not in the sources");
        }
    }
}
