/*
 * Extends both loader interfaces with setters for types, names, flags, labels and an owner, plus
 * calls that invoke through reflection, either directly with arguments or by index. It also
 * resolves members and parses values from a Reader, and exposes the Method objects behind it.
 */
package org;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public abstract interface ReflectionDescriptor
        extends SourceLoader, MultiSourceLoader
{
    /**
     * Interface fields are implicitly public static final; this one and LEGACY_OBJECT_TYPE both
     * hold Object.class.
     */
    public static final Class OBJECT_TYPE = Object.class;
    @Deprecated
    public static final Class LEGACY_OBJECT_TYPE = Object.class;

    public abstract void setClassLoader(@Nullable ClassLoader classLoader);

    public abstract void setFlags(boolean first, boolean second, boolean third);

    public abstract void setSource(@Nullable ActionTarget source);

    public abstract void setTarget(@Nullable TokenListener target);

    /**
     * May return null, and an exception thrown by the invoked code comes back wrapped in
     * InvocationTargetException.
     */
    @Nullable
    public abstract Object invokeWithArgs(@Nullable Object[] args)
            throws InvocationTargetException;

    public abstract void setReturnType(Class type);

    public abstract Class getTargetClass();

    public abstract void setParameterTypes(Class[] types);

    @Deprecated
    public abstract void setExceptionType(@Deprecated Class type);

    public abstract void setOwner(Class owner);

    public abstract void setInterfaces(Class[] interfaces);

    public abstract void setStatic(boolean isStatic);

    public abstract void setFlagArray(boolean[] flags);

    public abstract void setNamesAndTypes(String[] names, Class[] types);

    public abstract void setNameTable(String[][] names, Class[][] types);

    public abstract void addName(String name);

    public abstract void setCallbackType(Class type);

    public abstract void setAliases(String[] aliases);

    public abstract String[] getNames();

    public abstract void setEnabled(boolean enabled);

    public abstract void setEnabledArray(boolean[] enabled);

    public abstract void setLabel(String label);

    public abstract void setLabels(String[] labels);

    public abstract void setArgumentTypes(Class[] types);

    public abstract void setNestedTypes(Class[][] types);

    /**
     * Like invokeWithArgs, but the index selects which target is called; its null and exception
     * handling are the same.
     */
    @Nullable
    public abstract Object invokeIndexed(int index, @Nullable Object[] args)
            throws InvocationTargetException;

    /**
     * Failures to resolve are reported as ParseException2 rather than returned as null.
     */
    public abstract Object lookupMember(String name, Class type, String[] names)
            throws ParseException2;

    public abstract Object parseValue(Reader reader, Class type, String[] names)
            throws ParseException2, IOException;

    public abstract Method getMethod();

    /**
     * Indexed counterpart of getMethod, presumably matching the indexes used by invokeIndexed.
     */
    public abstract Method getMethodAt(int index);

    public abstract Class getAuxType();

    public abstract Method[] getMethods();
}
