/*
 * Two-dimensional float function whose default combiner is a SeriesEvaluator over CellularNoise
 * with 6.0f, and whose warp depends only on ComplexMath.angle(x, y).
 */
package com;

public class WaveNoise extends FloatFunction2D {
     public WaveNoise() {
          super(new SeriesEvaluator(new CellularNoise(), 6.0f));
     }

     public WaveNoise(FloatCombiner f) {
          super(f);
     }

     @Override
     public float warp(float x, float y) {
          // sin(8 times the angle) is mapped into 0..1 and raised to 0.77, giving eight peaks per
          // full turn; where the sine is 1 the result is 1, and where it is -1 the result is 0.
          return (float)Math.pow(0.5 * (Math.sin(8.0 * ComplexMath.angle(x, y)) + 1.0), 0.77);
     }
}
