package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class QuaternionTest {

    @Test
    void axisAngleGivesTheHalfAngleRotation() {
        AxisAngle axis = new AxisAngle();
        axis.z = 1;
        axis.angle = (float) Math.PI;
        Quaternion q = new Quaternion();
        q.setAxisAngle(axis);
        assertEquals(0f, q.x, 1e-6f);
        assertEquals(1f, q.z, 1e-6f);
        assertEquals(0f, q.w, 1e-6f);
    }

    @Test
    void normalizeGivesUnitLength() {
        Quaternion q = new Quaternion();
        q.x = 3;
        q.w = 4;
        q.normalize();
        assertEquals(0.6f, q.x, 1e-6f);
        assertEquals(0.8f, q.w, 1e-6f);
    }

    @Test
    void rotationMatricesConvertBackToTheirQuaternion() {
        // 90 degrees about z: positive trace
        RotationMatrix m = new RotationMatrix();
        m.m01 = -1;
        m.m10 = 1;
        m.m22 = 1;
        Quaternion q = new Quaternion();
        q.setFromMatrix(m);
        float h = (float) Math.sqrt(0.5);
        assertEquals(h, q.z, 1e-5f);
        assertEquals(h, q.w, 1e-5f);
        assertEquals(0f, q.x, 1e-5f);

        // 180 degrees about x: negative trace, the largest diagonal element is m00
        m = new RotationMatrix();
        m.m00 = 1;
        m.m11 = -1;
        m.m22 = -1;
        q.setFromMatrix(m);
        assertEquals(1f, Math.abs(q.x), 1e-5f);
        assertEquals(0f, q.y, 1e-5f);
        assertEquals(0f, q.w, 1e-5f);
    }

    @Test
    void vectorsGiveCrossProductAndAngle() {
        Vector3 v = new Vector3();
        v.cross(new Vector3(1, 0, 0), new Vector3(0, 1, 0));
        assertEquals(1f, v.z, 1e-6f);
        Vector3 u = new Vector3(1, 0, 0);
        u.cross(u, new Vector3(0, 1, 0));
        assertEquals(1f, u.z, 1e-6f);
        assertEquals((float) Math.PI / 2, new Vector3(2, 0, 0).angle(new Vector3(0, 0, 3)), 1e-6f);
        Vector4 w = new Vector4(3, 0, 4, 0);
        w.normalize();
        assertEquals(0.8f, w.z, 1e-6f);
    }
}
