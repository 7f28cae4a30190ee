package com;

import java.awt.geom.AffineTransform;

class FlippedTransform extends AffineTransform {
    FlippedTransform() {
        translate(0, -1);
    }
}
