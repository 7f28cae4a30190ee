package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StarPolygonTest {

    @Test
    void pointsAlternateBetweenOuterAndInnerRadius() {
        StarPolygon star = new StarPolygon(50, 50, 40, 20, 5);
        assertEquals(10, star.npoints);
        assertEquals(90, star.xpoints[0]);
        assertEquals(50, star.ypoints[0]);
        for (int i = 0; i < star.npoints; i++) {
            double r = Math.hypot(star.xpoints[i] - 50, star.ypoints[i] - 50);
            assertEquals(i % 2 == 0 ? 40 : 20, r, 1.0);
        }
    }
}
