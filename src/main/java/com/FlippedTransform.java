/*
 * Affine transform that flips the unit square vertically, mapping each point (x, y) to (x, 1 - y).
 */
package com;

import java.awt.geom.AffineTransform;

class FlippedTransform extends AffineTransform {
    FlippedTransform() {
        scale(1, -1);
        translate(0, -1);
    }
}
