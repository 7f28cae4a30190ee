package com;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Guard values that steer the control flow of the map, comparator and key classes.
 * Each one gives the value of its callers' normal path.
 */
public final class ControlFlags {
    private ControlFlags() {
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
