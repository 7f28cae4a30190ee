package com;

/** Derives key bytes from a password: init with salt and iteration count, then deriveKey. */
public interface KeyDeriver {
    void init(byte[] salt, int iterationCount) throws Exception;

    byte[] deriveKey(byte[] masterKey, int keyLengthBytes);
}
