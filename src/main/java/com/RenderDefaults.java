/*
 * Holds rendering settings as mutable static fields, all assigned once by the static initializer.
 * Four long values unpacked from string data set the title color and the footer count. The other
 * fields get literals or constants from NameRegistry and RenderModes. Any Throwable during setup
 * is rethrown unchecked, so class initialization fails instead of completing.
 */
package com;

import java.awt.Color;

import javax.swing.SwingConstants;

public final class RenderDefaults implements SwingConstants {

  public static int TITLE_OFFSET_X;
  public static int TITLE_OFFSET_Y;
  public static boolean GRADIENT_ENABLED;
  public static Color TITLE_COLOR;
  public static boolean FOOTER_ENABLED;
  public static NameRegistry FOOTER_NAMES;
  public static int FOOTER_COUNT;
  public static int FOOTER_MODE;
  public static float FOOTER_SPEED;
  public static float BLAST_SPEED;
  public static boolean VERTICAL_FLIP;
  public static boolean MASKED;
  public static float SPEED_FACTOR;
  public static boolean ACTIVE_FLAG;
  public static float BLEND;
  public static boolean ENABLED;
  public static float INTENSITY_BASE;

  static {
    try {
      // Encoded values are stored as 8-byte blocks XOR-ed with a fixed key
      final long key = 7780760258254787138L;
      final long[] values = new long[4];
      int index = 0;
      for (final String data : new String[] {"", ""}) {
        int offset = 0;
        // Each pass reads one 8-byte block, and index keeps counting across both strings.
        do {
          final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
          offset += 8;
          // Big-endian packing puts bytes[0] in the top 8 bits; masking with 0xffL turns a byte of
          // -1 into 0xff, not sign-extended ones.
          final long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
              | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
              | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
          values[index++] = packed ^ key;
        } while (offset < data.length());
      }

      TITLE_OFFSET_X = 0;
      TITLE_OFFSET_Y = 0;
      GRADIENT_ENABLED = true;
      // Each int cast keeps the low 32 bits, and Color rejects channels outside 0 to 255.
      TITLE_COLOR = new Color((int) values[0], (int) values[2], (int) values[2], (int) values[3]);
      FOOTER_ENABLED = true;
      FOOTER_NAMES = NameRegistry.gradient;
      FOOTER_COUNT = (int) values[1];
      FOOTER_MODE = RenderModes.DOCUMENT_MODE;
      FOOTER_SPEED = 0.5f;
      BLAST_SPEED = 0.5f;
      VERTICAL_FLIP = false;
      MASKED = false;
      SPEED_FACTOR = 3.0f;
      ACTIVE_FLAG = false;
      BLEND = 0.3f;
      ENABLED = false;
      INTENSITY_BASE = 0.2f;
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape undeclared, and the RuntimeException
   * return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
