/*
 * Four-component float vector on Tuple4's x, y, z and w fields. It can be built from an array, a
 * vector or a tuple, or zeroed, and offers a dot product, Euclidean length and in-place
 * normalisation.
 */
package com;

public class Vector4 extends Tuple4 {
    
    public Vector4() {
        this(0, 0, 0, 0);
    }
    /**
     * Uses elements 0 to 3; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public Vector4(float[] array) {
        x = array[0];
        y = array[1];
        z = array[2];
        w = array[3];
    }

    public Vector4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
    
    public Vector4(Vector4 v) {
        x = v.x;
        y = v.y;
        z = v.z;
        w = v.w;
    }
    
    public Vector4(Tuple4 v) {
        x = v.x;
        y = v.y;
        z = v.z;
        w = v.w;
    }
    
    public float dot(final Vector4 v) {
        return v.x * x + v.y * y + v.z * z + v.w * w;
    }
    
    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z + w * w);
    }
    
    public void normalize() {
        // Scales by the reciprocal length; for a zero vector this is infinity, making every
        // component NaN.
        final float len = (float) (1.0 / Math.sqrt(x * x + y * y + z * z + w * w));
        x *= len;
        y *= len;
        z *= len;
        w *= len;
    }
    
}
