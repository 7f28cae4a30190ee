package com;

/** Operators of the path filters that compare a property with a number. */
public enum ComparisonOperator {
    EQ, NE, GT, GE, LT, LE
}
