package com;

/**
 * Bounds listener for rectangles.
 */
public interface RectangleListener {
    /**
     * Called when bounds change.
     *
     * @param x new x
     * @param y new y
     * @param w new width
     * @param h new height
     */
    void onBoundsChanged(int x, int y, int w, int h);
}
