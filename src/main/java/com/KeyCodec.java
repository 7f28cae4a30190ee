/*
 * Extends SignatureEngine with setters for a two-part key and for a signature, and either setter
 * may throw.
 */
package com;

public interface KeyCodec extends SignatureEngine {
    void setKeyPair(byte[] key1, byte[] key2) throws Exception;

    void setSignature(byte[] sig) throws Exception;
}
