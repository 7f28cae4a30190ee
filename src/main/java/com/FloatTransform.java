/*
 * A single-method function that maps one float to another and can be written as a lambda.
 */
package com;

public interface FloatTransform {

    float apply(float value);

}
