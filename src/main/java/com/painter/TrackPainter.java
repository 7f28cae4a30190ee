package com.painter;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Paints marks over the track of a scroll bar; subclasses draw the marks within trackBounds. */
public abstract class TrackPainter {
    protected Rectangle trackBounds = new Rectangle();

    public void paint(Graphics2D g, Rectangle bounds) {
        trackBounds = bounds;
        paintMarkers(g, bounds);
    }

    protected abstract void paintMarkers(Graphics2D g, Rectangle bounds);
}
