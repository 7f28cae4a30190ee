/*
 * GeoJSON object tagged as a FeatureCollection. getFeatures returns the live list itself, so
 * callers add features to it directly.
 */
package com;

import java.util.ArrayList;
import java.util.List;

@GeoJsonType(name = "FeatureCollection", properties = {"type", "bbox", "coordinates"})
public class FeatureCollection extends GeoJsonObject {

    public FeatureCollection() {
        super(typeName);
    }

    public List getFeatures() {
        return features;
    }

    private static final String typeName = "";
    private List features = new ArrayList();
}
