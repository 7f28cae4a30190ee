package com;

public class Quaternion extends Tuple4
{
    /**
     * empty constructor.
     */
    public Quaternion()
    {
        this(0, 0, 0, 0);
    }
    
    /**
     * Construct the quaternion from array values.
     * @param values x, y, z and w in this order
     */
    public Quaternion(float[] values)
    {
        x = values[0];
        y = values[1];
        z = values[2];
        w = values[3];
    }
    
    /**
     * constructor from components.
     * @param fX x component
     * @param fY y component
     * @param fZ z component
     * @param fW w component
     */
    public Quaternion(float fX, float fY, float fZ, float fW)
    {
        x = fX;
        y = fY;
        z = fZ;
        w = fW;
    }
    
    /**
     * copy constructor.
     * @param quat quaternion to copy
     */
    public Quaternion(Quaternion quat)
    {
        x = quat.x;
        y = quat.y;
        z = quat.z;
        w = quat.w;
    }
    
    /**
     * copies the components of a tuple.
     * @param tuple tuple to copy
     */
    public Quaternion(Tuple4 tuple)
    {
        x = tuple.x;
        y = tuple.y;
        z = tuple.z;
        w = tuple.w;
    }
    
    /**
     * sets this quaternion to the rotation given by an axis and an angle.
     * @param axis rotation axis and angle
     */
    public void setAxisAngle(AxisAngle axis)
    {
        float omega = axis.angle * 0.5f;
        float cosOmega = (float)Math.cos(omega);
        float sinOmega = (float)Math.sin(omega);
        x = axis.x * sinOmega;
        y = axis.y * sinOmega;
        z = axis.z * sinOmega;
        w = cosOmega;
    }
    
    /**
     * scales the components by the reciprocal of their length.
     */
    public void normalize()
    {
        float factor = 1.0f / (float)Math.sqrt(x*x + y*y + z*z + w*w);
        x *= factor;
        y *= factor;
        z *= factor;
        w *= factor;
    }
    
    /**
     * converts a 3x3 rotation matrix to this quaternion.
     * @param mat
     *            the matrix to convert
     */
    public void setFromMatrix(RotationMatrix mat)
    {
        int mode = Tuple4.getMode();
        float trace = mat.m00 + mat.m11 + mat.m22;

        // positive trace will give most accurate results
        if (mode == 0 && trace > 0)
        {
            float s = (float) Math.sqrt(trace + 1.0f);
            w = s / 2.0f;
            s = 0.5f / s;
            x = (mat.m21 - mat.m12) * s;
            y = (mat.m02 - mat.m20) * s;
            z = (mat.m10 - mat.m01) * s;
            return;
        }

        // find the largest diagonal element
        int maxRi = 0;

        if (mode != 0)
        {
            // with the mode flag set only the first two diagonal elements are compared
            maxRi = mat.m11 > mat.m00 ? 1 : mat.m11 == mat.m00 ? 0 : -1;
        }
        else if (mat.m11 > mat.m00)
        {
            maxRi = 1;

            if (mat.m22 > mat.m11)
            {
                maxRi = 2;
            }
        }
        else if (mat.m22 > mat.m00)
        {
            maxRi = 2;
        }

        // with the mode flag set the cases fall through to the next one
        switch (maxRi)
        {
            case 0:
            {
                float s = (float) Math.sqrt(mat.m00 - (mat.m11 + mat.m22) + 1.0f);
                x = s * 0.5f;

                if (mode == 0)
                {
                    if (s != 0.0f) s = 0.5f / s;

                    w = (mat.m21 - mat.m12) * s;
                    y = (mat.m10 + mat.m01) * s;
                    z = (mat.m20 + mat.m02) * s;
                }

                if (mode == 0)
                {
                    break;
                }
            }
            case 1:
            {
                float s = (float) Math.sqrt(mat.m11 - (mat.m22 + mat.m00) + 1.0f);
                y = s * 0.5f;

                if (mode == 0)
                {
                    if (s != 0.0f) s = 0.5f / s;

                    w = (mat.m02 - mat.m20) * s;
                    z = (mat.m21 + mat.m12) * s;
                    x = (mat.m01 + mat.m10) * s;
                }

                if (mode == 0)
                {
                    break;
                }
            }
            case 2:
            {
                float s = (float) Math.sqrt(mat.m22 - (mat.m00 + mat.m11) + 1.0f);
                z = s * 0.5f;

                if (mode == 0)
                {
                    if (s != 0.0f) s = 0.5f / s;

                    w = (mat.m10 - mat.m01) * s;
                    x = (mat.m02 + mat.m20) * s;
                }
                y = (mat.m12 + mat.m21) * s;

                break;
            }
        }
    }
}
