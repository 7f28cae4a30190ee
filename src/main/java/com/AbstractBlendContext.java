/*
 * Blends a source raster into a destination raster one row at a time for a Java2D composite.
 * compose pulls matching rows from src and dstIn into reused int arrays, hands them to the
 * subclass's blendRow with the stored alpha, and writes the blended dst row to dstOut. The combine
 * and clampValue helpers do per-channel integer arithmetic for subclasses, and clampValue, like
 * compose, reads ExtraAlphaComposite.getState() to choose its path. Their constants come from
 * decodeKey, which reads a table filled once by the static initializer.
 */
package com;

import java.awt.CompositeContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public abstract class AbstractBlendContext implements CompositeContext {
   /**
    * Opacity passed unchanged to every blendRow call made by compose.
    */
   private float alpha;
   private ColorModel srcColorModel;
   private ColorModel dstColorModel;

   public AbstractBlendContext(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
      this.alpha = alpha;
      this.srcColorModel = srcColorModel;
      this.dstColorModel = dstColorModel;
   }

   @Override
   public void dispose() {
   }

   /**
    * Adds a decoded bias to value*factor, adds a right-shifted copy of that sum to itself, then
    * shifts the total right again by a second decoded amount.
    */
   static int combine(int value, int factor) {
      int product = value * factor + decodeKey(29649, 5911693692162933165L);
      int result = (product >> decodeKey(1433, 331256653831534564L)) + product;
      result >>= decodeKey(24853, 5482750089917076330L);
      return result;
   }

   /**
    * With no state set, negative values become 0 and values above a decoded limit are replaced by
    * a decoded ceiling; with a state set, the value passes through untouched.
    */
   static int clampValue(int value) {
      String state = ExtraAlphaComposite.getState();
      if (state == null) {
         if (value < 0) {
            return 0;
         }
      }

      if (state == null) {
         return value > decodeKey(13415, 454637809669391897L) ? decodeKey(8852, 7670995858735059183L) : value;
      } else {
         return value;
      }
   }

   /**
    * Subclasses must leave their result in dst, because compose writes dst, not src, to the
    * output; each array holds one row of interleaved samples as returned by Raster.getPixels.
    */
   public abstract void blendRow(int[] src, int[] dst, float alpha);

   @Override
   public void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
      String state = ExtraAlphaComposite.getState();
      float alpha = this.alpha;
      int[] srcPixels = null;
      int[] dstPixels = null;
      // The region comes from dstOut alone, so src and dstIn must cover at least the same columns
      // and rows.
      int minX = dstOut.getMinX();
      int width = dstOut.getWidth();
      int minY = dstOut.getMinY();
      int maxY = minY + dstOut.getHeight();
      int y = minY;

      while (y < maxY) {
         // Passing the previous array back lets getPixels reuse it instead of allocating one per
         // row; only the first row allocates, because both arrays start null.
         srcPixels = src.getPixels(minX, y, width, 1, srcPixels);
         dstPixels = dstIn.getPixels(minX, y, width, 1, dstPixels);
         this.blendRow(srcPixels, dstPixels, alpha);
         dstOut.setPixels(minX, y, width, 1, dstPixels);
         ++y;
         // When a state is set, only the first row is processed.
         if (state != null) {
            break;
         }
      }
   }

   /**
    * The slot is id XOR the low 15 bits of seed XOR a fixed constant; the decoded int is that
    * table entry XOR seed, cached so each slot is decoded only once.
    */
   private static int decodeKey(int id, long seed) {
      if (keyCache[id ^ (int)(seed & 32767L) ^ 0x727f] == null) {
         keyCache[id ^ (int)(seed & 32767L) ^ 0x727f] = (int)(keyTable[id ^ (int)(seed & 32767L) ^ 0x727f] ^ seed);
      }

      return keyCache[id ^ (int)(seed & 32767L) ^ 0x727f];
   }

   private static final long[] keyTable;
   private static final Integer[] keyCache;

   static {
      // Each 8-character chunk's bytes are packed big-endian into a long and XORed with key,
      // filling values in order across both passes.
      try {
         long key = 8973208339514803828L;
         long[] values = new long[5];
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

         data = "";
         length = "".length();
         offset = 0;

         do {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            values[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
         } while(offset < length);

         keyTable = values;
         keyCache = new Integer[5];
      } catch (Throwable thrown) {
         // Any failure surfaces as the original throwable, unchecked, so class initialization
         // fails with it.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets checked exceptions be thrown without a throws clause; the
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
