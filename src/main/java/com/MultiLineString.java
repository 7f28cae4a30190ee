/*
 * Models a GeoJSON MultiLineString whose coordinates are nested arrays. Its constructor fixes the
 * type string passed to the base class.
 */
package com;

@JsonModel(
      name = "MultiLineString",
      propertyOrder = {"type", "bbox", "coordinates"}
)
public class MultiLineString extends GeoJsonObject {
   // Indexed first by line, then by position, then by axis value.
   private double[][][] coordinates;
   private static final String typeName = "".intern();

   public MultiLineString() {
      super(typeName);
   }

   public double[][][] getCoordinates() {
      return this.coordinates;
   }

   public void setCoordinates(double[][][] coordinates) {
      this.coordinates = coordinates;
   }
}
