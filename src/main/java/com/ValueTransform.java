package com;

/** Replaces a property's value before it is written. */
public interface ValueTransform extends Matchable {
    Object transform(Object object, String name, Object value);
}
