/*
 * Abstract base for the GeoJSON model types listed in its annotation, which names "type" as the
 * field that selects a subtype. It holds the type string each subclass passes up and an optional
 * bounding box.
 */
package com;

@JsonModel(
      subTypes = {Point2.class, MultiPoint.class, MultiLineString.class, Point3.class, LineString.class, Polygon2.class, MultiPolygon.class, Feature.class, FeatureCollection.class},
      typeField = "type"
)
public abstract class GeoJsonObject {
   private final String type;
   private double[] bbox;
   // A static array shared by every instance and subclass, written and read only through the
   // static accessors below.
   private static String[] registry;

   protected GeoJsonObject(String type) {
      this.type = type;
   }

   public String getType() {
      return this.type;
   }

   public double[] getBbox() {
      return this.bbox;
   }

   public void setBbox(double[] bbox) {
      this.bbox = bbox;
   }

   public static void setRegistry(String[] registry) {
      GeoJsonObject.registry = registry;
   }

   public static String[] getRegistry() {
      return registry;
   }

   static {
      if (getRegistry() != null) {
         setRegistry(new String[1]);
      }

   }
}
