package com;

/**
 * Panel whose components are laid out around a circle (or in a column) by a {@link CircleLayout};
 * a change of mode is shown progressively as the progress goes from 0 to 1.
 */
public class RadialContainer extends BasePanel {
    private RadialMode mode;
    private RadialMode pendingMode;
    private float progress = 1f;
    private int radius;
    private double startAngle = 0;
    private double angleRange = 360;
    private boolean clockwise = true;
    private boolean reversed = false;
    private int focusIndex = -1;

    public RadialContainer(RadialMode mode, int radius) {
        super(new CircleLayout());
        this.mode = mode;
        this.radius = radius;
    }

    public RadialMode getMode() {
        return mode;
    }

    /** Start changing to another mode; it takes over when the progress reaches 1. */
    public void setMode(RadialMode next) {
        pendingMode = next;
        setProgress(0f);
    }

    public RadialMode getPendingMode() {
        return pendingMode;
    }

    public boolean isChangingMode() {
        return pendingMode != null;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.min(1f, Math.max(0f, progress));
        if (this.progress == 1f && pendingMode != null) {
            mode = pendingMode;
            pendingMode = null;
        }
        revalidate();
        repaint();
    }

    public int getRadius() {
        return radius;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public double getAngleRange() {
        return angleRange;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isReversed() {
        return reversed;
    }

    public int getFocusIndex() {
        return focusIndex;
    }

    /** Put the component at an index in focus. */
    public void selectIndex(int index) {
        focusIndex = index;
        revalidate();
        repaint();
    }
}
