package com;

@GeoJsonType(name = "MultiPolygon", properties = {"type", "bbox", "coordinates"})
public class MultiPolygon extends GeoJsonObject {
    private double[][][][] coordinates;

    public MultiPolygon() {
        super("MultiPolygon");
    }

    public double[][][][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[][][][] coordinates) {
        this.coordinates = coordinates;
    }
}
