/*
 * Gives short aliases for four CompressionMode constants, decodes one string once at class load,
 * and forwards two three-argument long functions to LongMixer.mix and Crc32Checksum.gfMultiply.
 */
package com;

final class CompressionModes {
  static final CompressionMode modeNone = CompressionMode.NONE;
  static final CompressionMode modeZlib = CompressionMode.ZLIB;
  static final CompressionMode modeGzip = CompressionMode.GZIP;
  static final CompressionMode modeAny = CompressionMode.ANY;

  private static final String decodedText;

  static {
    // Decodes the text with a rotating XOR key
    char[] encoded = "".toCharArray();
    int keyValue = 31;
    int len = encoded.length;
    boolean loopDecision = true;
    int index = 0;
    char[] data = encoded;
    while (loopDecision) {
      data = encoded;
      int key = keyValue;
      // The mask repeats every seven characters; at index 9, 9 % 7 is 2, so that character is
      // XORed with 31 and 90.
      int mod = index % 7;
      int mask;
      switch (mod) {
        case 0: mask = 127; break;
        case 1: mask = 78; break;
        case 2: mask = 90; break;
        case 3: mask = 78; break;
        case 4: mask = 106; break;
        case 5: mask = 40; break;
        default: mask = 126; break;
      }
      int decodedChar = data[index];
      decodedChar = decodedChar ^ key ^ mask;
      data[index] = (char) decodedChar;
      index++;
      // keyValue is 31, so the loop ends once index reaches the array length.
      if (keyValue == 0) {
        loopDecision = true;
      } else {
        loopDecision = len > index;
      }
    }
    String result = new String(data);
    // Interning makes the result the same instance as any equal interned string.
    decodedText = result.intern();
  }

  static String getDecodedText() {
    return decodedText;
  }

  static long mixFirst(long a, long b, long c) {
    return LongMixer.mix(a, b, c);
  }

  static long mixSecond(long a, long b, long c) {
    return Crc32Checksum.gfMultiply(a, b, c);
  }
}
