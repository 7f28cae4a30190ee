package com;

/** A rotation given by an axis (x, y, z) and an angle in radians. */
public class AxisAngle {

    public float x;
    public float y;
    public float z;
    public float angle;
}
