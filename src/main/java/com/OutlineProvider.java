package com;

import java.awt.Shape;

/**
 * A UI delegate or component that gives the outline of what it paints.
 */
public interface OutlineProvider {
    Shape getShape();
}
