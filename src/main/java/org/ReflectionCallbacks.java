/*
 * Configures a value reader through setters, including class loader, source, target, argument
 * names and types, and then reads a value from a Reader in readValue. Setters marked Nullable
 * accept null.
 */
package org;

import java.io.IOException;
import java.io.Reader;

import org.jetbrains.annotations.Nullable;

public abstract interface ReflectionCallbacks extends SourceLoader {
    public abstract void setClassLoader(@Nullable ClassLoader classLoader);

    public abstract void setOptions(boolean first, boolean second, boolean third);

    public abstract void setSource(@Nullable ActionTarget source);

    public abstract void setTarget(@Nullable TokenListener target);

    public abstract void setArgumentNames(String[] names);

    public abstract String[] getArgumentNames();

    public abstract void setName(String name);

    public abstract void setHandlerType(@Nullable Class type);

    @Deprecated
    public abstract void setLegacyType(@Nullable Class type);

    public abstract void setTypes(Class[] types);

    @Deprecated
    public abstract void setLegacyTypes(Class[] types);

    public abstract Class getType();

    /**
     * Reading may fail with ParseException2 for bad content as well as IOException from the
     * Reader.
     */
    public abstract Object readValue(Reader reader)
            throws ParseException2, IOException;
}
