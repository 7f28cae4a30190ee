package com;

import java.awt.Component;

/** Hit test of the folder bar's entries. */
public final class HitTest {
    private HitTest() {
    }

    /** Whether the point, in the component's own coordinates, falls within it. */
    public static boolean isInside(Component component, int x, int y) {
        return x >= 0 && y >= 0 && x < component.getWidth() && y < component.getHeight();
    }
}
