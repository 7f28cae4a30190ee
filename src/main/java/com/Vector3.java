package com;

/**
 * A 3 element vector that is represented by single precision floating point
 * x,y,z coordinates.
 */
public class Vector3 extends Tuple3 {
	/**
	 * Constructs and initializes a Vector3 to (0,0,0).
	 */
	public Vector3() {
		// Delegates so all three coordinates start at exactly zero.
		this(0, 0, 0);
	}

	/**
	 * Constructs and initializes a Vector3 from the array of length 3.
	 * 
	 * @param v
	 *            the array of length 3 containing xyz
	 */
	public Vector3(float[] v) {
		x = v[0];
		y = v[1];
		z = v[2];
	}

	/**
	 * Constructs and initializes a Vector3 from the specified xyz coordinates.
	 * 
	 * @param x
	 *            the x coordinate
	 * @param y
	 *            the y coordinate
	 * @param z
	 *            the z coordinate
	 */
	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Constructs and initializes a Vector3 from the specified Vector3.
	 * 
	 * @param v
	 *            the Vector3 containing the initialization x y z data.
	 */
	public Vector3(Vector3 v) {
		x = v.x;
		y = v.y;
		z = v.z;
	}

	/**
	 * Constructs and initializes a Vector3 from the specified Tuple3.
	 * 
	 * @param t
	 *            the Tuple3 containing the initialization x y z data.
	 */
	public Vector3(Tuple3 t) {
		x = t.x;
		y = t.y;
		z = t.z;
	}

	/**
	 * Returns the angle in radians between this vector and the vector
	 * parameter.
	 * 
	 * @param v1
	 *            the other vector
	 * @return the angle in radians
	 */
	public float angle(Vector3 v1) {
		// If either vector has zero length the quotient is NaN or infinite, and acos then returns
		// NaN.
		double vDot = dot(v1) / (this.length() * v1.length());
		return ((float) (Math.acos(vDot)));
	}

	/**
	 * Computes the dot product of the this vector and vector v1.
	 * 
	 * @param v1
	 *            the other vector
	 */
	public float dot(Vector3 v1) {
		return (x * v1.x + y * v1.y + z * v1.z);
	}

	/**
	 * Sets the value of this vector to the cross product of v1 and v2.
	 * 
	 * @param v1
	 *            the first vector
	 * @param v2
	 *            the second vector
	 */
	public void cross(Vector3 v1, Vector3 v2) {
		// Example: v1 = (1,0,0) and v2 = (0,1,0) give (0,0,1).
		float cx = v1.y * v2.z - v1.z * v2.y;
		float cy = v1.z * v2.x - v1.x * v2.z;
		z = v1.x * v2.y - v1.y * v2.x;
		x = cx;
		y = cy;
	}

	/**
	 * Returns the length of this vector.
	 * 
	 * @return the length of this vector
	 */
	public float length() {
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	/**
	 * Scales this vector to unit length.
	 */
	public void normalize() {
		// A zero vector gives f = infinity, and 0 times infinity leaves every component NaN.
		float f = 1.0f / (float) Math.sqrt(x * x + y * y + z * z);
		x *= f;
		y *= f;
		z *= f;
	}
}
