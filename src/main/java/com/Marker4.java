/*
 * An empty final class with no members beyond its implicit constructor.
 */
package com;

public final class Marker4 {
}
