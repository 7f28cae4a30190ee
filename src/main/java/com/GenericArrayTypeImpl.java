/*
 * Implements a generic array type around a component type, with its behaviour switched by
 * RuntimeFlags. When the mode is 0 the constructor keeps no component and equals accepts any
 * GenericArrayType. In any other mode equality compares component types, and hashCode follows the
 * same component.
 */
package com;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeImpl implements GenericArrayType {
    private static final String arraySuffix = "";
    private Type genericComponentType;


    public GenericArrayTypeImpl(Type ct) {
        if (RuntimeFlags.getMode() != 0) {
            assert ct != null;
            this.genericComponentType = ct;
        }
    }

    @Override
    public Type getGenericComponentType() {
        return genericComponentType;
    }

    @Override
    public String toString() {
        int level = RuntimeFlags.getLevel();
        Type ct = getGenericComponentType();
        StringBuilder sb = new StringBuilder();

        // At level 0 a plain Class component prints by its binary name, such as java.lang.String;
        // any other component uses its own toString.
        if (level == 0 && ct instanceof Class)
            sb.append(((Class) ct).getName());

        else sb.append(ct.toString());

        sb.append(arraySuffix);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        int mode = RuntimeFlags.getMode();
        boolean isArrayType = o instanceof GenericArrayType;

        if (mode == 0)
            return isArrayType;

        if (isArrayType) {
            GenericArrayType that = (GenericArrayType) o;

            return genericComponentType.equals(that.getGenericComponentType());
        } else
            return false;
    }

    @Override
    public int hashCode() {
        return genericComponentType.hashCode();
    }
}
