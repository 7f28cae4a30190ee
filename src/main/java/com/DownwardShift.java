/*
 * An affine transform that starts out as a translation of one unit down the y axis.
 */
package com;

import java.awt.geom.AffineTransform;

class DownwardShift extends AffineTransform
{
    DownwardShift()
    {
        translate(0, 1);
    }
}
