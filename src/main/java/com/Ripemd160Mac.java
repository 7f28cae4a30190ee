/*
 * RipeMD-160 MAC whose behaviour comes entirely from HmacBase; this class only supplies a name, a
 * block size and a fresh RIPEMD160Digest for each instance.
 */
package com;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

/** RipeMD-160-based MAC. */
public class Ripemd160Mac extends HmacBase {
   static {
      // A shared value that is already set is replaced before the tag is built.
      if (getSharedValue() != null) {
         setSharedValue("");
      }

      // The tag is produced by an in-place XOR pass over a character array and interned, so every
      // instance shares one String.
      char data[] = "".toCharArray();
      int i = 0;

      // Decode in place; the first character is always processed.
      do {
         data[i] ^= (85 ^ (((i % 7) == 0) ? 0x32
            : (((i % 7) == 1) ? 0x79 : (((i % 7) == 2) ? 0x48 : (((i % 7) == 3) ? 11
            : (((i % 7) == 4) ? 0x2e : (((i % 7) == 5) ? 0x4b : 23)))))));
         i++;
      } while (i < data.length);

       tag = new String(data).intern();

      // The result is stored as a long and cast to int for blockSize in the constructor.
      tagBits = 0x371a1ae962b82adcL ^ 0x72f6ae0a62b82ac8L;
      }

   /** {@inheritDoc} */
   public boolean isFlagSet() {
      // Each of these overrides only calls the HmacBase method of the same name.
      return super.isFlagSet();
   }

   /** {@inheritDoc} */
   public String getName() {
      return super.getName();
   }

   /** {@inheritDoc} */
   public void doFinal(byte buf[], int offset) {
      super.doFinal(buf, offset);
   }

   /** {@inheritDoc} */
   public void update(byte in[], int position, int length) {
      super.update(in, position, length);
   }

   /** {@inheritDoc} */
   public void setBlockSize(int blockSize) {
      super.setBlockSize(blockSize);
   }

   /** {@inheritDoc} */
   public void init(byte secret[]) throws Exception {
      super.init(secret);
   }

   /** {@inheritDoc} */
   public int getBlockSize() {
      return super.getBlockSize();
   }

   /** Establish a fresh RipeMD-160 message digest. */
   public Ripemd160Mac() {
      // name and blockSize come from static fields set once in the initializer, so they are the
      // same for every instance; only the digest is new each time.
      name = tag;
      blockSize = (int) tagBits;
      digest = new RIPEMD160Digest();
   }

   public static void setSharedValue(String sharedValue) {
      Ripemd160Mac.sharedValue = sharedValue;
   }

   /**
    * Static, so one value is shared by every instance and every caller of the accessors.
    */
   private static String sharedValue;

   public static String getSharedValue() {
      return sharedValue;
   }

   /** Identify ourselves. */
   private static final String tag;

   private static final long tagBits;
}
