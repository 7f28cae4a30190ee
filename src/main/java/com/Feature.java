/*
 * Models a GeoJSON feature that carries a geometry, an optional id and a property map. Its
 * constructor passes the fixed typeName string up to the shared base class.
 */
package com;

import java.util.LinkedHashMap;
import java.util.Map;

@JsonModel(
      name = "Feature",
      propertyOrder = {"type", "id", "bbox", "coordinates", "properties"}
)
public class Feature extends GeoJsonObject {
   private static final String typeName = "".intern();
   private GeoJsonObject geometry;
   private Map properties;
   private String id;

   public Feature() {
      super(typeName);
      // Properties start as an empty map that keeps insertion order, so getProperties returns a
      // map rather than null until setProperties is called.
      this.properties = new LinkedHashMap();
   }

   public GeoJsonObject getGeometry() {
      return this.geometry;
   }

   public void setGeometry(GeoJsonObject geometry) {
      this.geometry = geometry;
   }

   public Map getProperties() {
      return this.properties;
   }

   public void setProperties(Map properties) {
      this.properties = properties;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
