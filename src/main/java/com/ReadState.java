package com;

import java.lang.reflect.Type;

/** Where a reader stands in the document: the parameterized type a field of the current value is read through. */
public class ReadState {
    public Type pendingType;
}
