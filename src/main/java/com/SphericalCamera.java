/*
 * Holds camera settings as yaw and pitch angles, a distance, per-axis shifts, a field of view, a
 * color and a radius, set through plain accessors. update turns the angles into a direction vector
 * and caches the cosine of the field of view. When GuardedPixelFilter reports flags, it also sets
 * the position and the painter's color and size. Fields are package-visible, so subclasses in the
 * package such as NamedSphere set mode directly. clone makes a shallow copy that shares the
 * Vector3 and FloatColor objects with the original.
 */
package com;

import java.awt.Color;

public class SphericalCamera implements Cloneable
{
    int mode;
    Vector3 position;
    Vector3 direction;
    FloatColor painter;
    int colorRgb;
    float radius;
    float yaw;
    float pitch;
    float shiftX;
    float shiftY;
    float shiftZ;
    float fov;
    float cosFov;
    float distance;
    private static final String name;
    
    public SphericalCamera() {
        // The defaults are a yaw of 3π/2 (4.712389), a pitch of π/6 (0.5235988) and a radius of 1.
        this(4.712389f, 0.5235988f, 1.0f);
    }
    
    public SphericalCamera(final float yaw, final float pitch, final float radius) {
        this.mode = 0;
        this.painter = new FloatColor();
        // -1 has every bit set, so new Color(-1) in update gives opaque white.
        this.colorRgb = -1;
        this.shiftX = 0.5f;
        this.shiftY = 0.5f;
        this.shiftZ = 0.5f;
        // The field of view is in radians, matching the Math.cos call in update.
        this.fov = 0.5235988f;
        this.distance = 100.0f;
        this.yaw = yaw;
        this.pitch = pitch;
        this.radius = radius;
    }
    
    public void setYaw(final float yaw) {
        this.yaw = yaw;
    }
    
    public float getYaw() {
        return this.yaw;
    }
    
    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }
    
    public float getPitch() {
        return this.pitch;
    }
    
    public void setDistance(final float distance) {
        this.distance = distance;
    }
    
    public float getDistance() {
        return this.distance;
    }
    
    public void setRadius(final float radius) {
        this.radius = radius;
    }
    
    public float getRadius() {
        return this.radius;
    }
    
    public void setFov(final float fov) {
        this.fov = fov;
    }
    
    public float getFov() {
        return this.fov;
    }
    
    public void setShiftX(final float shiftX) {
        this.shiftX = shiftX;
    }
    
    public float getShiftX() {
        return this.shiftX;
    }
    
    public void setColor(final int colorRgb) {
        this.colorRgb = colorRgb;
    }
    
    public int getColor() {
        return this.colorRgb;
    }
    
    public void setShiftY(final float shiftY) {
        this.shiftY = shiftY;
    }
    
    public float getShiftY() {
        return this.shiftY;
    }
    
    public void setShiftZ(final float shiftZ) {
        this.shiftZ = shiftZ;
    }
    
    public float getShiftZ() {
        return this.shiftZ;
    }
    
    public void update(final int offsetX, final int offsetY) {
        final String[] flags = GuardedPixelFilter.getFlags();
        // Spherical to Cartesian coordinates: x, y and z always form a unit vector, because
        // cos²pitch·(cos²yaw + sin²yaw) + sin²pitch = 1; for example, yaw 0 and pitch 0 give (1,
        // 0, 0).
        float x = (float)(Math.cos(this.yaw) * Math.cos(this.pitch));
        float y = (float)(Math.sin(this.yaw) * Math.cos(this.pitch));
        final String[] currentFlags = flags;
        float z = (float)Math.sin(this.pitch);
        // direction is built from the unscaled components, so the later scaling and shifting of x,
        // y and z never reach it.
        this.direction = new Vector3(x, y, z);
        this.direction.normalize();
        // Position, color and size are refreshed only when flags is non-null; otherwise they keep
        // their previous values.
        if (currentFlags != null) {
            // In mode 1 the position is the unit direction itself. Other modes scale it by
            // distance and add offsetX·shiftY to x and offsetY·shiftZ to y. For example, distance
            // 100, yaw 0, pitch 0, offsetX 2 and shiftY 0.5 give x = 100 + 1 = 101.
            if (this.mode != 1) {
                x *= this.distance;
                y *= this.distance;
                z *= this.distance;
                x += offsetX * this.shiftY;
                y += offsetY * this.shiftZ;
            }
            this.position = new Vector3(x, y, z);
            this.painter.setColor(new Color(this.colorRgb));
            this.painter.setSize(this.radius);
        }
        // Recomputed on every call, whether or not flags were present.
        this.cosFov = (float)Math.cos(this.fov);
    }
    
    @Override
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this branch exists only to satisfy the checked
            // exception.
            return null;
        }
    }
    
    @Override
    public String toString() {
        return SphericalCamera.name;
    }
    
    static {
        name = "".intern();
    }
}
