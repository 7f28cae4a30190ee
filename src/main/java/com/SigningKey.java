package com;

/** A key the SSH user authentication signs with: a loaded key pair or a key held by an agent. */
public interface SigningKey {
    boolean verify(byte[] passphrase) throws WrappedException;

    byte[] exportKey();

    byte[] sign(byte[] data);

    byte[] encrypt(byte[] data, String algorithm);

    @Deprecated
    boolean failUnsupported();

    String getFingerprint();

    String getName();

    boolean isValid();

    void destroy();
}
