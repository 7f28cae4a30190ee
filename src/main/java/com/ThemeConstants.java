/*
 * Holds shared colours, insets and sizes, all set once by the static initializer. The initializer
 * reads two packed tables in order. It turns each eight-character group into one long in an
 * 18-slot array, then builds the fields from chosen slots. Two values come instead from static
 * fields looked up through StringDecoder. Any failure during setup escapes unchanged through
 * rethrow, so loading the class fails.
 */
package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

public final class ThemeConstants {
   public static boolean initialized;
   public static boolean enabled;
   public static Color highlightColor;
   public static Color shadowColor;
   public static Color focusColor;
   public static Color textColor;
   public static Color disabledColor;
   public static Color backgroundColor;
   public static Color selectionColor;
   public static Color hoverColor;
   public static Color dividerColor;
   public static Color iconColor;
   public static int gapSize;
   public static Insets defaultMargin;
   public static int layoutFlags;
   public static Insets compactMargin;
   public static Dimension iconSize;
   public static int borderWidth;
   public static int cornerRadius;

   static {
      try {
         long key = 6853377806558550364L;
         // The slots fill across both tables in order, so the two tables together must hold
         // exactly 18 groups.
         long[] values = new long[18];
         int count = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         // The packed values are read from two encoded tables, one after the other.
         boolean secondTable = false;

         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            // The eight bytes form one big-endian long; masking each with 255 stops a negative
            // byte from sign-extending over the higher bytes before the XOR with the key.
            values[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
            // The first table's end switches to the second; only the second table's end leads to
            // the field assignments.
            if(offset >= length) {
               if(!secondTable) {
                  data = "";
                  length = "".length();
                  offset = 0;
                  secondTable = true;
                  continue;
               }

               initialized = true;
               enabled = false;
               // Several colours reuse one slot for green and blue, and an alpha of 0 makes them
               // fully transparent; a slot outside 0 to 255 makes Color throw, and the catch below
               // passes that on.
               highlightColor = new Color((int)values[16], (int)values[14], (int)values[14], 0);
               shadowColor = new Color((int)values[13], (int)values[5], (int)values[5], 0);
               focusColor = new Color((int)values[6], (int)values[1], (int)values[1], 0);
               textColor = new Color((int)values[8], (int)values[12], (int)values[12]);
               disabledColor = new Color((int)values[9], (int)values[2], (int)values[2]);
               backgroundColor = new Color((int)values[14], (int)values[14], (int)values[14]);
               selectionColor = new Color((int)values[0], (int)values[11], (int)values[11], 0);
               hoverColor = new Color((int)values[7], (int)values[15], (int)values[15]);
               dividerColor = new Color((int)values[10], (int)values[4], (int)values[4], 0);
               iconColor = new Color((int)values[11], (int)values[11], (int)values[11]);
               gapSize = 0;
               defaultMargin = new Insets(0, 0, 0, 0);
               // Passing null to getInt and get reads a static field.
               layoutFlags = StringDecoder.getField(192717257638835504L).getInt((Object)null);
               compactMargin = new Insets(0, 2, 0, 2);
               iconSize = (Dimension)StringDecoder.getField(484231497315043833L).get((Object)null);
               borderWidth = (int)values[3];
               cornerRadius = (int)values[17];
               break;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   /**
    * The unchecked cast lets any Throwable, checked or not, leave the static initializer without
    * wrapping. The declared return type lets callers write throw rethrow(...), so the compiler
    * sees the block end there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
