/*
 * Single-method contract that merges two float values into one float.
 */
package com;

public interface FloatCombiner {
   float combine(float first, float second);
}
