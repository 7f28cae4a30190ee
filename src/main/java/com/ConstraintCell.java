package com;

import java.awt.Shape;

import unnamed.Orientation;

/**
 * A component's cell in its container: how it is placed there, its horizontal and vertical alignment
 * (SwingConstants values; -1 stretches it over that axis) and the region it takes when placed there.
 */
public class ConstraintCell {
    private final Orientation placement;
    private final int horizontalAlignment;
    private final int verticalAlignment;
    private final Shape region;

    public ConstraintCell(Orientation placement, int horizontalAlignment, int verticalAlignment, Shape region) {
        this.placement = placement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.region = region;
    }

    public Orientation getPlacement() {
        return placement;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public Shape getRegion() {
        return region;
    }
}
