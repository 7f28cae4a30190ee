package com;

@GeoJsonType(name = "MultiPoint", properties = {"type", "bbox", "coordinates"})
public class MultiPoint extends GeoJsonObject {
    private double[][] coordinates;

    public MultiPoint() {
        super("MultiPoint");
    }

    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[][] coordinates) {
        this.coordinates = coordinates;
    }
}
