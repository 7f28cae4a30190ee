package com;

import java.lang.reflect.Type;

/**
 * Resolves the runtime type of a named field of a bean.
 */
public interface TypeResolver extends Marker2 {
    public Type resolveType(Object bean, String field);
}
