package com;

/** A signature of the SSH layer: set up, feed the data, then sign (digest) or check a signature. */
public interface SignatureEngine {
    void reset() throws Exception;

    void update(byte[] data) throws Exception;

    boolean verify(byte[] signature) throws Exception;

    byte[] digest() throws Exception;
}
