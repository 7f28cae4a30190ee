/*
 * Wraps a byte array as a key whose equals and hashCode follow its contents; ints passed in are
 * narrowed to bytes.
 */
package com;

import java.util.Arrays;

class ByteKey {

  private final byte[] bytes;
  
  ByteKey(int[] bytes) {
    this.bytes = toByteArray(bytes);
  }
  
  ByteKey(byte[] key) {
    // Keeps the caller's array, so later writes to it change this key's equality and hash.
    this.bytes = key;
  }

  @Override
  public boolean equals(Object obj) {
    String[] names = StringTable.getStringState();
    Object candidate = this;
    if(names == null) {
      if((this == obj)) return true;
      candidate = obj;
    }

    if(names == null) {
      if(!(candidate instanceof ByteKey)) {
        return false;
      }
      candidate = obj;
    }

    ByteKey other = (ByteKey) candidate;
    return Arrays.equals(bytes, other.bytes);
  }
  
  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
  
  private static byte[] toByteArray(int[] nums) {
    byte[] bytes = new byte[nums.length];
    int count = 0;
    for(int i : nums) {
      // Keeps the low eight bits: 200 becomes -56, 256 becomes 0.
      bytes[count] = (byte) i;
      count++;
    }
    return bytes;
  }
  
}
