package com;

@GeoJsonType(name = "MultiPoint", properties = {"type", "bbox", "coordinates"})
public class Polygon2 extends GeoJsonObject {


    public Polygon2() {
        super(typeName);
    }

    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[][] coordinates) {
        this.coordinates = coordinates;
    }

    private static final String typeName = "";
    private double[][] coordinates;
}
