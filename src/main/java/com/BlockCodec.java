/*
 * An RsaSignatureBase subclass whose only behavior of its own is naming its algorithm. The name is
 * rebuilt from a masked literal once at class load, and every other override passes straight
 * through to the superclass.
 */
package com;

public class BlockCodec extends RsaSignatureBase {
  /**
   * Computed once in the static initializer and returned unchanged by every getAlgorithmName call.
   */
  private static final String label;

  static {
    char[] chars = "".toCharArray();
    int i = 0;
    // each char is XOR-ed with the seed and a key that repeats every 7 chars
    do {
      int key;
      switch (i % 7) {
        case 0:
          key = 100;
          break;
        case 1:
          key = 14;
          break;
        case 2:
          key = 65;
          break;
        case 3:
          key = 114;
          break;
        case 4:
          key = 85;
          break;
        case 5:
          key = 127;
          break;
        default:
          key = 33;
          break;
      }
      chars[i] = (char) (chars[i] ^ (26 ^ key));
      i++;
    } while (i < chars.length);
    // Interning makes the rebuilt name the same instance as any equal string constant.
    label = new String(chars).intern();
  }

  @Override
  String getAlgorithmName() {
    return label;
  }

  /**
   * The verify, update, digest, block and reset overrides add nothing, so callers get exactly the
   * superclass behavior.
   */
  @Override
  public boolean verify(byte[] data) throws Exception {
     return super.verify(data);
  }

  @Override
  public void update(byte[] parts) throws Exception {
     super.update(parts);
  }

  @Override
  public byte[] digest() throws Exception {
    return super.digest();
  }

  @Override
  public void decryptBlock(byte[] v, byte[] w) throws Exception {
     super.decryptBlock(v, w);
  }

  @Override
  public void encryptBlock(byte[] v, byte[] w) throws Exception {
     super.encryptBlock(v, w);
  }

  @Override
  public void reset() throws Exception {
     super.reset();
  }
}
