/*
 * An empty final class with no members, state or behaviour.
 */
package com;

public final class GeoJsonMarker {
}
