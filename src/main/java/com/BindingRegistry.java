package com;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which component binding keeps the state of which component class.
 */
public class BindingRegistry {
    private static final Map bindings = new LinkedHashMap();

    public static synchronized void register(Class componentType, Class bindingType) {
        bindings.put(componentType, bindingType);
    }

    /** The binding class registered for the component's class, its superclasses or its interfaces; null if none. */
    public static synchronized Class lookup(Class componentType) {
        for (Class type = componentType; type != null; type = type.getSuperclass()) {
            Class binding = (Class) bindings.get(type);
            if (binding != null) {
                return binding;
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) bindings.entrySet()) {
            if (((Class) entry.getKey()).isAssignableFrom(componentType)) {
                return (Class) entry.getValue();
            }
        }
        return null;
    }

    /** A new binding of the context's component, of the class registered for it. */
    public static ComponentBinding create(BindingContext context) {
        Class type = lookup(context.getComponent().getClass());
        if (type == null) {
            throw new IllegalArgumentException("No binding registered for " + context.getComponent().getClass());
        }
        try {
            return (ComponentBinding) type.getConstructor(BindingContext.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
