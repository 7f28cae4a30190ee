package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class GeometryUtilsTest {

    @Test
    void flippedTransformMirrorsTheUnitHeight() {
        assertEquals(new Point2D.Double(2, 0.75), new FlippedTransform().transform(new Point2D.Double(2, 0.25), null));
    }

    @Test
    void boundsCoverAllPoints() {
        assertEquals(new Rectangle(1, 2, 9, 4), GeometryUtils.boundsOf(Arrays.asList(new Point(10, 2), new Point(1, 6))));
        assertNull(GeometryUtils.boundsOf(Collections.emptyList()));
    }

    @Test
    void lineFromTheCentreMeetsTheBorder() {
        Rectangle r = new Rectangle(0, 0, 10, 10);
        assertEquals(new Point(0, 5), GeometryUtils.borderIntersection(r, new Point(-10, 5)));
        assertEquals(new Point(10, 5), GeometryUtils.borderIntersection(r, new Point(20, 5)));
        assertEquals(new Point(5, 0), GeometryUtils.borderIntersection(r, new Point(5, -10)));
    }

    @Test
    void unionSpansBothRectangles() {
        assertEquals(new Rectangle(0, 0, 15, 12), GeometryUtils.union(new Rectangle(0, 0, 5, 5), new Rectangle(10, 10, 5, 2)));
    }
}
