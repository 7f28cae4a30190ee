/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com;

public interface Marker2 {
}
