package com;

import java.lang.reflect.Type;
import java.util.Map;

/** Reads one field of a bean from JSON and sets it on the bean. */
public abstract class BaseAccessor {
    /** The field read; null for a slot of a list, map or collection. */
    protected final ControlFlags provider;
    /** The class that declares the field: a type variable of it is resolved against the type read. */
    protected final Class resolver;

    public BaseAccessor(Class resolver, ControlFlags provider) {
        this.resolver = resolver;
        this.provider = provider;
    }

    /** Reads the field's value and sets it on target, or puts it in values under the field's name when target is null. */
    public abstract void readValue(JsonReader reader, Object target, Type type, Map values);

    /** The token the field's value starts with; 0 when any may. */
    public int getKind() {
        return 0;
    }

    /** Sets the field on target; a primitive field keeps its value when given null. */
    public void assign(Object target, Object value) {
        if (value == null && this.provider.genericType.isPrimitive()) {
            return;
        }
        try {
            this.provider.field.setAccessible(true);
            this.provider.field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new JsonException("can't set field " + this.provider.name, e);
        }
    }
}
