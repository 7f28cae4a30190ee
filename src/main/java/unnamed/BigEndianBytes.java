/*
 * Converts between integers and big-endian byte runs in a caller's array. readBigEndian shifts an
 * accumulator left before adding each next byte, so earlier bytes end up in higher positions.
 * writeBigEndian slices a long into bytes with right shifts. Both take their loop bound, shift
 * widths and byte mask from magic0, which indexes a key table built once by the static
 * initializer.
 */
package unnamed;

import com.LanguageSupport;

public class BigEndianBytes {
  private static final long[] decodeKeys;
  private static final Integer[] decodeCache;
  
  // Decodes the key table used by magic0.
  static {
    try {
      long key = 3166450340239150854L;
      long[] keys = new long[4];
      int index = 0;
      String encoded = "";
      int length = "".length();
      int position = 0;
      outer: while (true) {
        int start = position;
        position += 8;
        byte[] bytes = encoded.substring(start, position).getBytes("");
        long[] target = keys;
        int slot = index;
        index++;
        // Packs eight bytes into one long with the first byte highest, then XORs it with the fixed
        // key; entries fill keys in order.
        long word = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        int state = -1;
        while (true) {
          long decoded = word ^ key;
          switch (state) {
            case 0:
              target[slot] = decoded;
              if (position >= length) {
                decodeKeys = keys;
                decodeCache = new Integer[4];
                break outer;
              }
              break;
            default:
              target[slot] = decoded;
              // When the first text runs out, decoding restarts at position zero of a second text,
              // and the keys are published once that one ends.
              if (position >= length) {
                encoded = "";
                length = "".length();
                position = 0;
                break;
              }
              continue outer;
          }
          int next = position;
          position += 8;
          byte[] nextBytes = encoded.substring(next, position).getBytes("");
          target = keys;
          slot = index;
          index++;
          word = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
              | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
              | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
          state = 0;
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  public static long readBigEndian(byte[] data, int offset) {
    String str = LanguageSupport.get();
    int mask = magic0(1589, 2385274455274334514L);
    int l = 0;
    int j = 0;
    // Without a registry value the first byte is read before the count is checked.
    boolean checkCount = (str != null);
    while (true) {
      int next;
      if (checkCount) {
        if (j < magic0(3297, 4719950997848957925L)) {
          checkCount = false;
          continue;
        }
        next = l;
        if (str != null)
          return next;
      } else {
        // Shifts the running value left by the same magic0 constant that bounds the count, then
        // ORs in the next byte ANDed with mask.
        next = l << magic0(3297, 4719950997848957925L) | data[j + offset] & mask;
      }
      l = next;
      j++;
      checkCount = true;
    }
  }
  
  public static void writeBigEndian(long value, byte[] data, int offset) {
    String str = LanguageSupport.get();
    int i = 0;
    boolean checkCount = (str != null);
    while (true) {
      if (checkCount) {
        if (i < magic0(3297, 4719950997848957925L)) {
          checkCount = false;
          continue;
        }
        if (str != null)
          return;
      } else {
        // Byte i receives value shifted right by one constant minus i times another, so the shift
        // amount drops by that second constant at each later index.
        data[i + offset] = (byte)(int)(value >>> magic0(10131, 5688717031499860117L) - i * magic0(3816, 4659752291215090157L));
      }
      i++;
      checkCount = true;
    }
  }
  
  // Decodes an obfuscated int constant, caching the result.
  private static int magic0(int key, long value) {
    // The slot is key XOR the low 15 bits of value XOR a fixed mask, and it must fall within the
    // four-entry table or the array access throws; the result is the low 32 bits of value XOR that
    // slot's key.
    int j = key ^ (int)(value & 0x7FFFL) ^ 0x2F05;
    if (decodeCache[j] == null)
      decodeCache[j] = Integer.valueOf((int)(value ^ decodeKeys[j])); 
    return decodeCache[j];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
