package com;

import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in counter mode for the SSH transport. A subclass names the key length in bytes through
 * getBlockSize(); the IV is getKeySize() bytes. Mode 0 encrypts, any other mode decrypts.
 */
public abstract class BlockCipher {
    private Cipher cipher;

    public abstract int getBlockSize();

    public int getKeySize() {
        return 16;
    }

    public boolean isReady() {
        return cipher != null;
    }

    public void doFinal(int mode, byte[] key, byte[] iv) throws Exception {
        if (key.length < getBlockSize()) {
            throw new InvalidKeyException("key of " + key.length + " bytes, " + getBlockSize() + " needed");
        }
        key = Arrays.copyOf(key, getBlockSize());
        if (iv.length > getKeySize()) {
            iv = Arrays.copyOf(iv, getKeySize());
        }
        Cipher created = Cipher.getInstance("AES/CTR/NoPadding");
        created.init(mode == 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        cipher = created;
    }

    public void processBlock(byte[] input, int inputOffset, int length, byte[] output, int outputOffset) throws Exception {
        cipher.update(input, inputOffset, length, output, outputOffset);
    }
}
