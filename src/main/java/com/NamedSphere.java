/*
 * Camera tied to a LightingFilter, whose constructor sets the inherited mode from a static key and
 * whose text form is a static label.
 */
package com;

public class NamedSphere extends SphericalCamera
{
    final LightingFilter parent;
    private static final String label;
    private static final long key;
    
    public NamedSphere(final LightingFilter parent) {
        this.parent = parent;
        // Overrides the mode 0 set by the superclass constructor, which runs first.
        this.mode = (int) NamedSphere.key;
    }
    
    @Override
    public String toString() {
        return NamedSphere.label;
    }
    
    static {
        key = (0x740CA8C2154039B7L ^ 0xBEEDB867154039B4L);
        label = "".intern();
    }
}
