package com;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Guard values that steer the control flow of the map, comparator and key classes.
 * Each one gives the value of its callers' normal path.
 * An instance describes a bean field that a JSON field reader fills, as its {@link UiDescriptor} sets it out.
 */
public final class ControlFlags {
    public final Field field;
    /** The JSON name: the descriptor's label, else the field's name. */
    public final String name;
    public final Class genericType;
    public final Type rawType;
    /** The value format, the descriptor's description; null when it names none. */
    public final String alias;
    /** The parser features the field asks for: {@link ItemOption} names none. */
    public final int index;

    public ControlFlags(Field field) {
        this.field = field;
        UiDescriptor descriptor = getDescriptor();
        this.name = descriptor != null && !descriptor.label().isEmpty() ? descriptor.label() : field.getName();
        this.genericType = field.getType();
        this.rawType = field.getGenericType();
        this.alias = descriptor != null && !descriptor.description().isEmpty() ? descriptor.description() : null;
        this.index = 0;
    }

    public UiDescriptor getDescriptor() {
        return field.getAnnotation(UiDescriptor.class);
    }

    public static int get() { return 0; }
    public static int value() { return 0; }
    public static int constructMode() { return 0; }
    public static int accessMode() { return 1; }
    public static boolean isSet() { return true; }
    public static boolean isClear() { return false; }
    public static String token() { return null; }

    /**
     * The type of a field declared as {@code fieldType} in {@code owner}, read through {@code type}: a type
     * variable of {@code owner} becomes the matching argument of the parameterized type.
     */
    public static Type merge(Class<?> owner, Type type, Type fieldType) {
        if (owner == null || !(type instanceof ParameterizedType) || !(fieldType instanceof TypeVariable)) {
            return fieldType;
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        if (parameterized.getRawType() != owner) {
            return fieldType;
        }
        TypeVariable<?>[] variables = owner.getTypeParameters();
        for (int i = 0; i < variables.length; i++) {
            if (variables[i].getName().equals(((TypeVariable<?>) fieldType).getName())) {
                return parameterized.getActualTypeArguments()[i];
            }
        }
        return fieldType;
    }
}
