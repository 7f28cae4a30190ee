package com;

/** Three float coordinates x, y, z. */
public abstract class Tuple3 {

    public float x;
    public float y;
    public float z;
}
