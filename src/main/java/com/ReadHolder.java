package com;

/** A field whose value is a reference still to resolve: the reader that read it and where it was read. */
public class ReadHolder {
    public BaseAccessor accessor;
    public ReadState state;
}
