package com;

/** Converts a value to the type it stands for. */
public interface TypeChecker {
    Object convert(Object value);
}
