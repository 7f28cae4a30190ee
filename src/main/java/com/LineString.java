package com;

@GeoJsonType(name = "LineString", properties = {"type", "bbox", "coordinates"})
public class LineString extends GeoJsonObject {
    private double[][] coordinates;

    public LineString() {
        super("LineString");
    }

    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[][] coordinates) {
        this.coordinates = coordinates;
    }
}
