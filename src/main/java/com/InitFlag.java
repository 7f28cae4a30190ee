/*
 * Holds one process-wide boolean flag with a getter, its negation and a setter; the static
 * initializer sets it to true when the class loads.
 */
package com;

public class InitFlag {
   private static boolean initialized;

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean isNotInitialized() {
      return !isInitialized();
   }

   static {
      if (!isInitialized()) {
         setInitialized(true);
      }
   }
}
