package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StrokeTest {

    private static List<float[]> points(Shape shape) {
        List<float[]> list = new ArrayList<>();
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            float[] c = new float[6];
            if (it.currentSegment(c) != PathIterator.SEG_CLOSE) {
                list.add(new float[] {c[0], c[1]});
            }
        }
        return list;
    }

    @Test
    void dashedStrokeZigzagsAcrossTheLine() {
        // a base stroke that hands the zigzag path back as it is
        Shape zigzag = new DashedStroke(shape -> shape, 5, 10).createStrokedShape(new Line2D.Float(0, 0, 100, 0));
        List<float[]> pts = points(zigzag);
        // the move to the start, then one point every 10 units from 5 on, alternating sides
        assertEquals(11, pts.size());
        for (int i = 1; i < pts.size(); i++) {
            assertEquals(5 + 10 * (i - 1), pts.get(i)[0], 1e-3f);
            assertEquals(i % 2 == 1 ? -5 : 5, pts.get(i)[1], 1e-3f);
        }
    }

    @Test
    void compoundStrokeStrokesTheOutlineOfTheFirstStroke() {
        Shape line = new Line2D.Float(0, 0, 100, 0);
        Shape outline = new CompoundStroke(new BasicStroke(10), new BasicStroke(2)).createStrokedShape(line);
        Rectangle2D bounds = outline.getBounds2D();
        // the 10 wide band from y -5 to 5, outlined with a 2 wide pen: one more on each side
        assertEquals(-6, bounds.getMinY(), 1e-3);
        assertEquals(6, bounds.getMaxY(), 1e-3);
        assertTrue(!outline.contains(50, 0));
    }

    @Test
    void jitterStrokeScattersPointsAlongTheOutlineOfAWideBand() {
        List<float[]> pts = points(new JitterStroke(2, 1).createStrokedShape(new Line2D.Float(0, 0, 50, 0)));
        // the outline of a 10 wide band is about 120 long: a point every 2 units, each moved by at most 1 from a line
        // between jittered ends; the closing end is jittered twice, so a point lies at most 3 off the outline
        assertTrue(pts.size() > 50, "points: " + pts.size());
        for (float[] p : pts) {
            assertTrue(p[0] >= -8 && p[0] <= 58 && Math.abs(p[1]) <= 8, p[0] + "," + p[1]);
        }
    }
}
