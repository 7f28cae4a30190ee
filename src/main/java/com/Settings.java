/*
 * Holds mutable static defaults: a margin taken from Resources.defaultMargin, an int flag value of
 * 1, a debug switch, a scale of 1.5 and a label produced by decode at class load.
 */
package com;

import java.awt.Insets;

public final class Settings {
   /**
    * Assigns the same Insets reference, so changing its fields through either name changes both.
    */
   public static Insets margin = Resources.defaultMargin;

   public static int flags = 1;

   public static boolean debug = false;

   public static float scale = 1.5f;

   public static String label = decode("");

   // XOR-decodes an obfuscated string constant and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 7) {
         case 0:
            key = 23;
            break;
         case 1:
            key = 107;
            break;
         case 2:
            key = 60;
            break;
         case 3:
            key = 64;
            break;
         case 4:
            key = 74;
            break;
         case 5:
            key = 72;
            break;
         default:
            key = 1;
            break;
         }
         // Each char is XORed with 22 XOR a key cycling every seven positions, e.g. position 0
         // uses 22 ^ 23 = 1 and position 6 uses 22 ^ 1 = 23.
         chars[i] = (char) (chars[i] ^ (22 ^ key));
      }
      return new String(chars).intern();
   }
}
