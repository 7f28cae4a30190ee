/*
 * Backspace text action that deletes the selection if there is one, and otherwise the character
 * before the caret. It removes two characters when the preceding pair falls within two fixed
 * ranges. Deletion runs only when PanelBase.flowKeys() returns null and the component is editable.
 * Error feedback from the look and feel is given only when that array is non-null. The range
 * bounds come from decodeInt, which XORs a key with a table entry built once in the static
 * initializer, then caches the result.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

class SmartBackspaceAction extends TextAction {

   /**
    * The action's name is the string built in the static initializer.
    */
   SmartBackspaceAction() {
      super(actionName);
   }

   @Override
   public void actionPerformed(ActionEvent ev) {
      String[] s = PanelBase.flowKeys();

      JTextComponent target = getTextComponent(ev);
      // beep starts true and is cleared only in the null-array branch, so feedback depends on the
      // array alone, not on whether anything was deleted.
      boolean beep = true;

      if (s == null) {
         if (target != null && target.isEditable()) {
            try {
               Document doc = target.getDocument();
               Caret caret = target.getCaret();
               int dot = caret.getDot();
               int mark = caret.getMark();
               if (dot != mark) {
                  // A selection is removed from its lower end: dot = 7 and mark = 3 remove 4
                  // characters starting at offset 3.
                  doc.remove(Math.min(dot, mark), Math.abs(dot - mark));
               } else if (dot > 0) {
                  int delChars = 1;
                  // A pair can only be checked when at least two characters precede the caret.
                  if (dot > 1) {
                     String string = doc.getText(dot - 2, 2);
                     char c0 = string.charAt(0);
                     char c1 = string.charAt(1);
                     // a character pair within both ranges is removed as one unit
                     if (c0 >= decodeInt(18776, 130660890681459844L)
                        && c0 <= decodeInt(2900, 185630937709119114L)
                        && c1 >= decodeInt(29123, 7448228665762708508L)
                        && c1 <= decodeInt(2301, 1903566571027399968L)) {
                        delChars = 2;
                     }
                  }

                  // Example: with the caret at 5 and a matching pair at offsets 3 and 4, both are
                  // removed; otherwise only offset 4 is removed.
                  doc.remove(dot - delChars, delChars);
               }
            } catch (BadLocationException badlocationexception) {
               // empty catch block
            }
         }

         // Reached even when the removal threw BadLocationException, so the null-array case never
         // gives feedback.
         beep = false;
      }

      if (beep) {
         UIManager.getLookAndFeel().provideErrorFeedback(target);
      }
   }

   private static BadLocationException my(BadLocationException e) {
      return e;
   }

   private static int decodeInt(int id, long key) {
      // Only the low 15 bits of key enter the index, and the result must fall in 0 to 3, the size
      // of the table and cache. The remaining key bits only affect the XOR with the table entry.
      int index = id ^ (int) (key & 32767L) ^ 3549;
      // Each slot is computed on first use and reused afterward; the int cast keeps the low 32
      // bits of the XOR.
      if (cache[index] == null) {
         cache[index] = (int) (keyTable[index] ^ key);
      }

      return cache[index];
   }

   private static final String actionName;
   /**
    * Four longs, filled once by the static initializer, one per decodeInt index.
    */
   private static final long[] keyTable;
   /**
    * Decoded ints per slot, null until first requested.
    */
   private static final Integer[] cache;

   static {
      try {
         char[] chars = "".toCharArray();
         int length = chars.length;
         int index = 0;

         // each character is XOR-ed with 25 and a key that cycles every seven positions
         do {
            int key;
            switch (index % 7) {
               case 0 -> key = 77;
               case 1 -> key = 57;
               case 2 -> key = 1;
               case 3 -> key = 18;
               case 4 -> key = 32;
               case 5 -> key = 38;
               default -> key = 107;
            }

            chars[index] = (char) (chars[index] ^ (25 ^ key));
            index++;
         } while (index < length);

         actionName = new String(chars).intern();

         // Each 8-byte block is XOR-ed with this seed before it is stored.
         long seed = 3284116613923233164L;
         long[] table = new long[4];
         int slot = 0;
         String data = "";
         int dataLength = "".length();
         int offset = 0;
         boolean secondPart = false;

         // two sources, read in 8-byte big-endian blocks
         while (true) {
            int start = offset;
            offset += 8;
            byte[] bs = data.substring(start, offset).getBytes("");
            // The first byte becomes the highest-order byte. Masking with 255 stops negative bytes
            // from sign-extending into the higher bits.
            long value = ((long) bs[0] & 255L) << 56
               | ((long) bs[1] & 255L) << 48
               | ((long) bs[2] & 255L) << 40
               | ((long) bs[3] & 255L) << 32
               | ((long) bs[4] & 255L) << 24
               | ((long) bs[5] & 255L) << 16
               | ((long) bs[6] & 255L) << 8
               | (long) bs[7] & 255L;
            // slot advances once per block, so the two sources together must supply at most four
            // blocks to fit the table.
            table[slot++] = value ^ seed;
            // When the first source is exhausted, reading switches to the second; once the second
            // is exhausted, the loop ends.
            if (offset >= dataLength) {
               if (secondPart) {
                  break;
               }

               secondPart = true;
               data = "";
               dataLength = "".length();
               offset = 0;
            }
         }

         keyTable = table;
         // Four cache slots match the four table entries.
         cache = new Integer[4];
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Lets the initializer rethrow any failure unchanged: the cast is unchecked, and the
    * RuntimeException return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
