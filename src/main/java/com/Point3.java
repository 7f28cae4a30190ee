package com;

@GeoJsonType(name = "Point", properties = {"type", "bbox", "coordinates"})
public class Point3 extends GeoJsonObject {
    private double[] coordinates;

    public Point3() {
        super("Point");
    }

    public double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[] coordinates) {
        this.coordinates = coordinates;
    }
}
