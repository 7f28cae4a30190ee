/*
 * Blends a row of pixels, four ints each, from a source into a destination. Each channel first
 * combines the source and destination values with constants, then mixes that result with the
 * destination by source alpha times opacity. Every constant comes through decode, which reads the
 * arrays the static initializer fills, so all lookups depend on class initialization having
 * finished.
 */
package com;

import java.awt.image.ColorModel;

class BlendContext
  extends AbstractBlendContext
{
  
  /**
   * Six packed longs; decode XORs one with its mask to get an int.
   */
  private static final long[] encodedValues;
  private static final Integer[] valueCache;
  
  static
  {
    try
    {
      // Each 8-character chunk becomes a big-endian long XORed with this key before it is stored
      // in the next slot.
      long key = 1139314928574003848L;
      long[] values = new long[6];
      int index = 0;
      String data = "";
      int length = "".length();
      int position = 0;
      outer: while (true)
      {
        int start = position;
        position += 8;
        byte[] bytes = data.substring(start, position).getBytes("");
        long[] target = values;
        int slot = index;
        index++;
        long packed = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
            | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
            | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
        int stage = -1;
        while (true)
        {
          long value = packed ^ key;
          switch (stage)
          {
          case 0: 
            target[slot] = value;
            if (position >= length)
            {
              encodedValues = values;
              valueCache = new Integer[6];
              break outer;
            }
            break;
          // Chunks of the first string are stored here; when it runs out, the next string is
          // loaded and its chunks go through stage 0, whose end publishes values and creates the
          // cache.
          default: 
            target[slot] = value;
            if (position >= length)
            {
              data = "";
              length = "".length();
              position = 0;
              break;
            }
            continue outer;
          }
          int next = position;
          position += 8;
          byte[] nextBytes = data.substring(next, position).getBytes("");
          target = values;
          slot = index;
          index++;
          packed = (nextBytes[0] & 0xFFL) << 56 | (nextBytes[1] & 0xFFL) << 48 | (nextBytes[2] & 0xFFL) << 40
              | (nextBytes[3] & 0xFFL) << 32 | (nextBytes[4] & 0xFFL) << 24 | (nextBytes[5] & 0xFFL) << 16
              | (nextBytes[6] & 0xFFL) << 8 | nextBytes[7] & 0xFFL;
          stage = 0;
        }
      }
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, is rethrown unchanged.
      throw rethrow(thrown);
    }
  }
  
  public BlendContext(float opacity, ColorModel srcColorModel, ColorModel dstColorModel)
  {
    super(opacity, srcColorModel, dstColorModel);
  }
  
  @Override
  public void blendRow(int[] src, int[] dst, float opacity)
  {
    // A non-null state stops the loop after the first pixel.
    String state = ExtraAlphaComposite.getState();
    // src.length should be a multiple of four and dst at least as long, or the offset reads run
    // past the end.
    for (int i = 0;i < src.length;)
    {
      int srcRed = src[i];
      int dstRed = dst[i];
      int srcGreen = src[(i + 1)];
      int dstGreen = dst[(i + 1)];
      int srcBlue = src[(i + 2)];
      int dstBlue = dst[(i + 2)];
      int srcAlpha = src[(i + 3)];
      int dstAlpha = dst[(i + 3)];
      // Each channel multiplies the destination's and source's differences from a constant, adds
      // an offset, then folds the sum with two right shifts and subtracts it from a constant.
      int red = (decode(2157, 2707633846231914238L) - dstRed) * (decode(7444, 1165573058385593222L) - srcRed)
          + decode(25186, 2792082941933698294L);
      red = decode(7444, 1165573058385593222L)
          - ((red >> decode(14817, 8394250381264775024L)) + red >> decode(30367, 6972892515718932495L));
      int green = (decode(7444, 1165573058385593222L) - dstGreen) * (decode(7444, 1165573058385593222L) - srcGreen)
          + decode(31889, 323620260321337860L);
      green = decode(7444, 1165573058385593222L)
          - ((green >> decode(30367, 6972892515718932495L)) + green >> decode(30367, 6972892515718932495L));
      int blue = (decode(7444, 1165573058385593222L) - dstBlue) * (decode(7444, 1165573058385593222L) - srcBlue)
          + decode(31889, 323620260321337860L);
      blue = decode(7444, 1165573058385593222L)
          - ((blue >> decode(30367, 6972892515718932495L)) + blue >> decode(30367, 6972892515718932495L));
      // Example: opacity 0.5 and srcAlpha 255 give weight 0.5, so a blended red of 200 over a
      // destination red of 100 yields 150.
      float weight = opacity * srcAlpha / 255.0F;
      float inverse = 1.0F - weight;
      dst[i] = ((int)(weight * red + inverse * dstRed));
      dst[(i + 1)] = ((int)(weight * green + inverse * dstGreen));
      dst[(i + 2)] = ((int)(weight * blue + inverse * dstBlue));
      dst[(i + 3)] = ((int)(srcAlpha * opacity + dstAlpha * inverse));
      i += 4;
      if (state != null) {
        break;
      }
    }
  }
  
  // Decodes an obfuscated integer constant on first use and caches it.
  private static int decode(int id, long mask)
  {
    // The derived slot must fall in 0..5, the length of both arrays.
    int slot = id ^ (int)(mask & 0x7FFFL) ^ 0x5E90;
    if (valueCache[slot] == null) {
      valueCache[slot] = (int)(encodedValues[slot] ^ mask);
    }
    return valueCache[slot];
  }
  
  /**
   * The unchecked cast lets a checked Throwable escape undeclared; the return type exists so
   * callers can write throw rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
