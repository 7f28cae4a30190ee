/*
 * Stroke that outlines a shape with the first stroke, then strokes that outline with the second.
 */
package com;

import java.awt.Shape;
import java.awt.Stroke;

public class CompoundStroke implements Stroke {
     private Stroke first;
     private Stroke second;
     
     public CompoundStroke(Stroke first, Stroke second) {
         this.first = first;
         this.second = second;
     }
     
     @Override
     public Shape createStrokedShape(Shape shape) {
         // The second stroke gets the first stroke's outline, not the original shape, so swapping
         // the strokes changes the result.
         Shape first = this.first.createStrokedShape(shape);
         return this.second.createStrokedShape(first);
     }
}
