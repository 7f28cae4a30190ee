package com;

/** Four float coordinates x, y, z, w. */
public abstract class Tuple4 {

    public float x;
    public float y;
    public float z;
    public float w;

    /** Guard of the quaternion maths: 0 sends it down its real path. */
    public static int getMode() {
        return 0;
    }
}
