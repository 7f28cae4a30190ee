/*
 * Exposes the registry's putWriter under another name and returns its result.
 */
package com;

@Deprecated
public class DeprecatedAccessChecker extends JsonWriterRegistry {
    public final boolean isAccessible(Class cls, ValueWriter field) {
        return super.putWriter(cls, field);
    }
}
