/*
 * Animates a window growing from its starting bounds, one step per action event, while keeping it
 * centred on its original centre. Each event computes a larger size from step and the two deltas.
 * Once step passes a decoded limit, the ActionTicker registered for the window in
 * WindowPlacement.getWindowStates() is stopped. SwingHelper.getMode() chooses the path, and
 * decodeKey supplies the limit and the divisor from a table filled in the static initializer.
 */
package com;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowGrowAction implements ActionListener {
   /**
    * Starts at 1 and rises by one on every event, including events after the limit.
    */
   private int step;
   /**
    * The original bounds are read on every step but never changed here, so growth is always
    * measured from them.
    */
   final Rectangle bounds;
   final int dWidth;
   final int dHeight;
   final Window window;

   WindowGrowAction(Rectangle bounds, int dWidth, int dHeight, Window window) {
      this.bounds = bounds;
      this.dWidth = dWidth;
      this.dHeight = dHeight;
      this.window = window;
      this.step = 1;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      String mode = SwingHelper.getMode();
      Object target = this;
      if (mode == null) {
         if (this.step <= decodeKey(20114, 1000204779819488227L)) {
            // Grow the window around its original center.
            int width = this.bounds.width + this.dWidth * this.step / decodeKey(7759, 2278290378248356671L);
            // Multiplying before dividing keeps the fraction, but integer division truncates, so a
            // small delta may leave the size unchanged for early steps.
            int height = this.bounds.height + this.dHeight * this.step / decodeKey(7759, 2278290378248356671L);
            // Example: bounds (0,0,200,100) grown to 240 by 120 give x = 0 + 100 - 120 = -20 and y
            // = 0 + 50 - 60 = -10, so the window expands equally on both sides.
            Rectangle grown = new Rectangle(this.bounds.x + this.bounds.width / 2 - width / 2, this.bounds.y + this.bounds.height / 2 - height / 2, width, height);
            this.window.setBounds(grown);
            if (mode != null) {
               target = WindowPlacement.getWindowStates().get(this.window);
               ((ActionTicker)target).stop();
            }
         } else {
            // Past the limit, the ticker stored for this window is stopped, so the map must hold
            // one for it.
            target = WindowPlacement.getWindowStates().get(this.window);
            ((ActionTicker)target).stop();
         }
      } else {
         ((ActionTicker)target).stop();
      }

      ++this.step;
   }

   /**
    * The slot is id XOR the low 15 bits of seed XOR a fixed constant; the entry XOR seed is cached
    * so each slot is decoded once.
    */
   private static int decodeKey(int id, long seed) {
      if (integerCache[id ^ (int)(seed & 32767L) ^ 0x1d70] == null) {
         integerCache[id ^ (int)(seed & 32767L) ^ 0x1d70] = (int)(longKeys[id ^ (int)(seed & 32767L) ^ 0x1d70] ^ seed);
      }

      return integerCache[id ^ (int)(seed & 32767L) ^ 0x1d70];
   }

   private static final long[] longKeys;
   private static final Integer[] integerCache;

   static {
      try {
         // Each 8-character chunk becomes a big-endian long XORed with key, and two slots are
         // allotted.
         long key = 9092564293235972177L;
         long[] values = new long[2];
         int count = 0;
         String data = "";
         int length = "".length();
         int offset = 0;

         do {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            values[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
         } while(offset < length);

         longKeys = values;
         integerCache = new Integer[2];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
