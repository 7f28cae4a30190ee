package com;

/** A DSA signature: configure with the private value x, or configureVerify with the public value y, then p, q, g. */
public interface DsaSignature extends SignatureEngine {
    void configure(byte[] x, byte[] p, byte[] q, byte[] g) throws Exception;

    void configureVerify(byte[] y, byte[] p, byte[] q, byte[] g) throws Exception;
}
