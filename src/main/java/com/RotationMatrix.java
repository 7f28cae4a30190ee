package com;

/** The rotation part (3 x 3) of a matrix, element m<row><column>. */
public class RotationMatrix {

    public float m00, m01, m02;
    public float m10, m11, m12;
    public float m20, m21, m22;
}
