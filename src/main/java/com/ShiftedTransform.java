/*
 * Affine transform that starts as a translation of one unit in the negative x direction.
 */
package com;

import java.awt.geom.AffineTransform;

class ShiftedTransform extends AffineTransform {

      ShiftedTransform() {
           translate(-1, 0);
           
      }

   }
