/*
 * Marker2 extension that resolves a Type from a value and a grammar string.
 */
package com;

import java.lang.reflect.Type;

public interface TypeResolver2 extends Marker2 {
    public abstract Type resolveType(Object value, String grammar);

}
