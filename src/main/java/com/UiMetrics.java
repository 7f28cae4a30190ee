/*
 * Holds application-wide layout defaults in public static fields that a static initializer sets
 * once. That initializer unpacks two encoded tables into nine numbers and copies them into the
 * numeric fields. The remaining fields get fixed values, and any failure is rethrown unchanged.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

/**
 * Holds the default layout settings such as margins, gaps, padding and component sizes.
 */
public final class UiMetrics {
   /**
    * These fields are public and non-final, so any code can overwrite these defaults after
    * initialization.
    */
   public static Insets margin;

   public static int foregroundStyle;

   public static int gap;

   public static int padding;

   public static int rowHeight;

   public static int borderWidth;

   public static int iconSize;

   public static int arcSize;

   public static Color disabledColor;

   public static Color shadowColor;

   public static boolean opaque;

   public static int selectedIndex;

   public static int scrollSpeed;

   public static int maxItems;

   public static int separatorSize;

   public static boolean antialiased;

   public static StepMode stepMode;

   static {
      try {
         // the numeric defaults are unpacked from two encoded tables, 8 bytes per value
         final long key = 3139518932106630126L;
         // The nine slots are filled in order across both tables, so the tables' combined length
         // must give exactly nine 8-byte chunks.
         final long[] values = new long[9];
         int count = 0;
         String data = "";
         int length = "".length();
         int pos = 0;
         boolean secondTable = false;
         // When the first table runs out, the loop swaps in the second and resets pos but not
         // count, so the second table's values follow the first's. Running out a second time ends
         // the loop.
         while (true) {
            final byte[] bytes = data.substring(pos, pos + 8).getBytes("");
            pos += 8;
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            if (pos >= length) {
               if (secondTable) {
                  break;
               }
               secondTable = true;
               data = "";
               length = "".length();
               pos = 0;
            }
         }
         // The table slots are read out of field order; for example, rowHeight takes the first
         // slot and gap takes the last.
         margin=new Insets(5, 5, 5, 5);
         foregroundStyle=LookDefaults.FG;
         gap=(int) values[8];
         padding=(int) values[7];
         rowHeight=(int) values[0];
         borderWidth=(int) values[2];
         iconSize=(int) values[5];
         arcSize=(int) values[6];
         disabledColor=Color.GRAY;
         shadowColor=Color.LIGHT_GRAY;
         opaque=true;
         selectedIndex=0;
         scrollSpeed=(int) values[4];
         maxItems=(int) values[1];
         separatorSize=(int) values[3];
         antialiased=true;
         stepMode=StepMode.step;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws the caught throwable as it is, unchecked, and the return type exists only to allow the
    * throw expression.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
