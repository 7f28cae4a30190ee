/*
 * Immutable integer pair with equality on both coordinates and a matching hash from Objects.hash.
 */
package com;

import java.util.Objects;

class Point2 {
    private final int x, y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity and class checks run only when RuntimeFlags.getFlag returns null.
        String guard = RuntimeFlags.getFlag();
        Object target = obj;
        if(guard == null) {
            if(this == obj) return true;
            if(obj == null || getClass() != obj.getClass()) return false;
        } else {
            target = getClass();
        }
        Point2 other = (Point2) target;
        return x == other.x &&
               y == other.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}
