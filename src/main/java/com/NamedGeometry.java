/*
 * A GeoJSON object with no fields of its own, built with a fixed type name.
 */
package com;

public class NamedGeometry extends GeoJsonObject {
    private static final String defaultName = "";

    public NamedGeometry() {
        super(defaultName);
    }
}
