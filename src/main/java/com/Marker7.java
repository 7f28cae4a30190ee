/*
 * Declares a memberless interface; implementing it adds only a type.
 */
package com;

public interface Marker7 {
}
