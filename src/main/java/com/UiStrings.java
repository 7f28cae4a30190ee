package com;

public class UiStrings {
   public static String ENABLED;
   public static String DISABLED;
   public static String ROLLOVER;
   public static String PRESSED;
   public static String SELECTED;
   public static String SELECTED_ROLLOVER;
   public static String SELECTED_DISABLED;
   public static String PRESSED_SELECTED;
   public static String FOCUSED;
   public static String TOOLBAR_FLOATING_ENABLED;
   public static String TOOLBAR_FLOATING_DISABLED;

   private static String loadString(String chunk, int key) {
      char[] chars = chunk.toCharArray();

      for (int index = 0; index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 11;
               break;
            case 1:
               mask = 45;
               break;
            case 2:
               mask = 13;
               break;
            case 3:
               mask = 59;
               break;
            case 4:
               mask = 14;
               break;
            case 5:
               mask = 53;
               break;
            default:
               mask = 49;
         }

         chars[index] = (char)(chars[index] ^ (key ^ mask));
      }

      return new String(chars).intern();
   }

   static {
      // each packed chunk is preceded by its length; the table is stored in two parts
      String[] values = new String[11];
      int count = 0;
      String data = "";
      int length = data.length();
      char chunkLength = '\u0010';
      int pos = -1;
      int key = 68;
      boolean secondPart = false;

      while (true) {
         pos++;
         values[count++] = loadString(data.substring(pos, pos + chunkLength), key);
         pos += chunkLength;
         if (pos < length) {
            chunkLength = data.charAt(pos);
            continue;
         }

         if (secondPart) {
            break;
         }

         data = "";
         length = data.length();
         chunkLength = '\u0007';
         pos = -1;
         key = 38;
         secondPart = true;
      }

      ENABLED = values[4];
      DISABLED = values[5];
      ROLLOVER = values[7];
      PRESSED = values[9];
      SELECTED = values[3];
      SELECTED_ROLLOVER = values[0];
      SELECTED_DISABLED = values[1];
      PRESSED_SELECTED = values[2];
      FOCUSED = values[10];
      TOOLBAR_FLOATING_ENABLED = values[6];
      TOOLBAR_FLOATING_DISABLED = values[8];
   }
}
