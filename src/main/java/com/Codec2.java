/*
 * Declares a codec set up from two strings that encrypts and decrypts byte ranges given by offset
 * and length, with finish and reset hooks.
 */
package com;

public interface Codec2 {
    public abstract void init(String first, String second)
        throws WrappedException;

    public abstract boolean isFinished();

    public abstract byte[] decrypt(byte data[], int offset, int length)
        throws WrappedException;

    public abstract byte[] encrypt(byte data[], int offset, int length);

    public abstract void reset();
}
