package com;

public class UiStrings {
   public static String text0;
   public static String text1;
   public static String text2;
   public static String text3;
   public static String text4;
   public static String text5;
   public static String text6;
   public static String text7;
   public static String text8;
   public static String text9;
   public static String text10;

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

      text0 = values[4];
      text1 = values[5];
      text2 = values[7];
      text3 = values[9];
      text4 = values[3];
      text5 = values[0];
      text6 = values[1];
      text7 = values[2];
      text8 = values[10];
      text9 = values[6];
      text10 = values[8];
   }
}
