/*
 * Extends SignatureEngine with methods that encrypt or decrypt a byte block using a given key.
 */
package com;

public interface BlockTransform extends SignatureEngine {
  void encryptBlock(byte[] block, byte[] key) throws Exception;

  void decryptBlock(byte[] block, byte[] key) throws Exception;
}
