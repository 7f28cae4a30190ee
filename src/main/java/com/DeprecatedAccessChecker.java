package com;

@Deprecated
public class DeprecatedAccessChecker extends Accessor {
    public final boolean isAccessible(Class cls, ValueWriter field) {
        return super.canAccess(cls, field);
    }
}
