/*
 * Mutable bundle of view parameters with fixed defaults set in the constructor. Only currentIndex
 * and scale have accessors; the other fields are read and written directly within the package.
 */
package com;

public class ViewSettings
{
    int currentIndex;
    int lastIndex;
    float alpha;
    float contrast;
    float gain;
    float radius;
    float offset;
    float scale;
    private static final long defaultIndex;
    
    public ViewSettings() {
        this.scale = 1.0f;
        this.alpha = 0.5f;
        this.contrast = 1.0f;
        this.gain = 1.0f;
        this.radius = 3.0f;
        this.offset = 0.0f;
        // defaultIndex is a long computed once in the static initializer and narrowed to int here.
        this.currentIndex = (int)ViewSettings.defaultIndex;
        this.lastIndex = -1;
    }
    
    public void setCurrentIndex(final int currentIndex) {
        this.currentIndex = currentIndex;
    }
    
    public int getCurrentIndex() {
        return this.currentIndex;
    }
    
    public void setScale(final float scale) {
        this.scale = scale;
    }
    
    public float getScale() {
        return this.scale;
    }
    
    static {
        defaultIndex = 0x90ccb5fc8258c5afL ^ 0x70b3386b7dd04d27L;
    }
}
