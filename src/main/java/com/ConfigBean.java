/*
 * Serializable holder for a named configuration entry with an enabled flag, a title and a map of
 * properties, exposed through plain getters and setters.
 */
package com;

import java.io.Serializable;
import java.util.Map;

public final class ConfigBean implements Serializable {
   private String name;
   private boolean enabled;
   private String title;
   private Map properties;

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public Map getProperties() {
      return this.properties;
   }

   /**
    * Stores the caller's map itself, so later changes to that map show through getProperties.
    */
   public void setProperties(Map properties) {
      this.properties = properties;
   }
}
