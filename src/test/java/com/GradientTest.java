package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class GradientTest {
    @Test
    void stopsAreSortedAndOutsideThemIsTheEndColor() {
        Gradient gradient = new Gradient();
        gradient.addStop(1f, Color.WHITE);
        gradient.addStop(0f, Color.BLACK);
        assertArrayEquals(new float[] {0f, 1f}, gradient.getPositions());
        assertArrayEquals(new Color[] {Color.BLACK, Color.WHITE}, gradient.getColors());
        assertEquals(Color.BLACK, gradient.getColorAt(-1f));
        assertEquals(Color.WHITE, gradient.getColorAt(2f));
        assertTrue(gradient.hasStopAfter(0f));
        assertFalse(gradient.hasStopAfter(0.5f));
    }

    @Test
    void emptyGradientHasNoColor() {
        assertNull(new Gradient().getColorAt(0.5f));
    }
}
