package com;

/** What the JSON binding knows of a bound class. */
public class ClassInfo {
    public final Class type;

    public ClassInfo(Class type) {
        this.type = type;
    }
}
