package com;

/** What the JSON binding knows of one field of a bound class. */
public class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
