/*
 * Contract for an object that encrypts, verifies, loads and stores byte data.
 */
package com;

public interface Vault {
    byte[] encrypt(byte[] bytes) throws Exception;

    byte[] load() throws Exception;

    void store(String filePath, int fileLength) throws Exception;

    boolean verify(byte[] store) throws Exception;
}
